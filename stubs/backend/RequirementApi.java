package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Purchase requirements and their quotes, project files, the work-bench counts and the newest
 * items on Home (api/main). A requirement's buyer is its {@code creator}, the supplier it was sent
 * to is {@code serviceProvider1Id}; {@code buyerCurrentState} and {@code providerCurrentState} are
 * the two sides' states, {@code quotes} the suppliers' quotes.
 */
final class RequirementApi {

    static final long DAY = 24L * 3600 * 1000;

    private RequirementApi() {
    }

    static void register(Router r) {
        r.auth("api/main/v01/listMyUserRequirement.do", c -> list(c, "creator", "buyerCurrentState"));
        r.auth("api/main/v01/listGetMyUserRequirement.do", c -> list(c, "serviceProvider1Id", "providerCurrentState"));
        r.auth("api/main/v01/getUserRequirement.do", RequirementApi::detail);
        r.auth("api/main/v01/changeStatusUserRequirementRescindeds.do", RequirementApi::rescind);
        r.auth("api/main/v01/queryRequirementFileByReqId.do", RequirementApi::quotes);
        r.auth("api/main/v01/listRequirementFileSignBack.do", RequirementApi::files);
        r.auth("api/main/v01/countRequirementOrderFile.do", RequirementApi::fileTypes);
        r.auth("api/main/v01/updateFileStateList.do", RequirementApi::fileState);
        r.auth("api/main/v01/countAdministration.do", RequirementApi::counts);
        r.auth("api/main/v01/getNewestOrder.do", RequirementApi::newest);
    }

    /** Days of a time filter code ("pweek", "eone", "cthree", "psix", "eyear"); 0 for "all". */
    static long span(String code) {
        if (code == null || code.length() < 2 || "all".equals(code)) {
            return 0;
        }
        switch (code.substring(1)) {
            case "week": return 7;
            case "one": return 30;
            case "three": return 90;
            case "six": return 180;
            case "year": return 365;
            default: return 0;
        }
    }

    static boolean within(JsonObject item, String field, String code, boolean bothWays) {
        long days = span(code);
        if (days == 0) {
            return true;
        }
        long diff = System.currentTimeMillis() - Json.num(item, field);
        return (bothWays ? Math.abs(diff) : diff) <= days * DAY;
    }

    static Set<String> strings(JsonArray a) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : a) {
            out.add(e.getAsString().trim());
        }
        return out;
    }

    /** ReqRequirementListVO {pageNo, state[], timeSpanType, timeStopType}: one side's requirements. */
    private static Object list(Call c, String side, String stateField) {
        JsonObject req = c.obj();
        Set<String> states = strings(Json.arr(req, "state"));
        List<JsonObject> items = Json.filter(c.store.items("requirements"), q -> c.mine(q, side)
                && (states.isEmpty() || states.contains(Json.str(q, stateField)))
                && within(q, "createTime", Json.str(req, "timeSpanType"), false)
                && within(q, "quotationDeadline", Json.str(req, "timeStopType"), true));
        return Json.page(Json.newestFirst(items), c.intParam("pageNo", 1), 10);
    }

    /** A requirement the signed-in user is buyer or supplier of. */
    static JsonObject visible(Call c, String id) {
        JsonObject q = c.store.required("requirements", id);
        if (!c.mine(q, "creator") && !c.mine(q, "serviceProvider1Id")) {
            throw ApiError.notFound();
        }
        return q;
    }

    /** RespRequirementDetailsVO {id}: the requirement with its buyer (demandSide). */
    private static Object detail(Call c) {
        JsonObject q = visible(c, c.param("id"));
        JsonObject o = Json.ok(q);
        o.remove("quotes");
        JsonObject buyer = c.store.account(Json.str(q, "creator"));
        if (buyer != null) {
            o.add("demandSide", OrderApi.party(c, buyer));
            o.addProperty("creatorName", Json.str(buyer, "userName"));
        }
        return o;
    }

    /** ReqChangeStatusUserRequirementVO {id, …}: the buyer withdraws a requirement under review or waiting for quotes. */
    private static Object rescind(Call c) {
        JsonObject q = visible(c, c.param("id"));
        if (!c.mine(q, "creator")) {
            throw ApiError.fail("只有需求发布方可以撤销");
        }
        long state = Json.num(q, "buyerCurrentState");
        if (state != 1 && state != 4 && state != 5) {
            throw ApiError.fail("当前状态不能撤销");
        }
        q.addProperty("buyerCurrentState", 3);
        q.addProperty("providerCurrentState", 3);
        q.addProperty("lastUpdateTime", System.currentTimeMillis());
        return Json.ok();
    }

    /**
     * RespRequirementPriceVO {userRequirementId}: the valid and expired quotes; {@code noExpire} is
     * the quote that was ordered, else my own.
     */
    private static Object quotes(Call c) {
        JsonObject q = visible(c, c.param("userRequirementId"));
        List<JsonObject> valid = new ArrayList<>();
        List<JsonObject> expired = new ArrayList<>();
        JsonObject featured = null;
        for (JsonObject quote : Json.objects(Json.arr(q, "quotes"))) {
            (quote.has("expired") && quote.get("expired").getAsBoolean() ? expired : valid).add(quote);
            if (Json.num(quote, "placeOrder") == 1 || (featured == null && c.mine(quote, "creator"))) {
                featured = quote;
            }
        }
        JsonObject o = Json.ok();
        o.add("noExpireList", Json.array(valid));
        o.add("expire", Json.array(expired));
        if (featured != null) {
            o.add("noExpire", featured.deepCopy());
        }
        o.addProperty("totalPriceS", Json.str(q, "totalPriceS"));
        return o;
    }

    /**
     * RespRequirementFileVO {orderId, type, confirmed}: the file documents of a requirement or
     * order; confirmed "1" those sent to me, "2" those I sent.
     */
    private static Object files(Call c) {
        String orderId = c.param("orderId");
        String type = c.param("type");
        String confirmed = c.param("confirmed");
        List<JsonObject> docs = Json.filter(c.store.items("projectFiles"), d -> orderId.equals(Json.str(d, "orderId"))
                && (type.isEmpty() || type.equals(Json.str(d, "type")))
                && ("1".equals(confirmed) ? !c.mine(d, "creator") : !"2".equals(confirmed) || c.mine(d, "creator")));
        return Json.page(Json.newestFirst(docs), c.intParam("pageNo", 1), c.intParam("pageSize", 10));
    }

    /** RespProjectManagementListVO {id}: each file type of an order with the documents sent to me. */
    private static Object fileTypes(Call c) {
        String orderId = c.param("id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : Json.objects(c.store.items("fileTypes"))) {
            int count = 0;
            long newest = 0;
            for (JsonObject d : Json.objects(c.store.items("projectFiles"))) {
                if (orderId.equals(Json.str(d, "orderId")) && Json.str(t, "type").equals(Json.str(d, "type"))
                        && !c.mine(d, "creator")) {
                    count++;
                    newest = Math.max(newest, Json.num(d, "createTime"));
                }
            }
            JsonObject x = t.deepCopy();
            x.addProperty("count", count);
            if (newest > 0) {
                x.addProperty("createTime", newest);
            }
            out.add(x);
        }
        return Json.list(out);
    }

    /** ReqUpdateFileStateVO {fileState, ids}: marks files (e.g. received, 2). */
    private static Object fileState(Call c) {
        Set<String> ids = strings(Json.arr(c.obj(), "ids"));
        if (ids.isEmpty()) {
            throw ApiError.fail("请选择文件");
        }
        int state = c.intParam("fileState", 2);
        int changed = 0;
        for (JsonObject d : Json.objects(c.store.items("projectFiles"))) {
            for (JsonObject f : Json.objects(Json.arr(d, "fileItem"))) {
                if (ids.contains(Json.str(f, "id"))) {
                    f.addProperty("fileState", state);
                    changed++;
                }
            }
        }
        if (changed == 0) {
            throw ApiError.notFound();
        }
        return Json.ok();
    }

    /** RespCountAdministrationVO: what waits for me on each side (quotes, orders to act on). */
    private static Object counts(Call c) {
        JsonObject o = Json.ok();
        o.addProperty("demandReqTotal", Json.filter(c.store.items("requirements"),
                q -> c.mine(q, "creator") && Json.num(q, "buyerCurrentState") == 7).size());
        o.addProperty("supplierReqTotal", Json.filter(c.store.items("requirements"),
                q -> c.mine(q, "serviceProvider1Id") && Json.num(q, "providerCurrentState") == 1).size());
        o.addProperty("demandOrderTotal", Json.filter(c.store.items("orders"),
                q -> c.mine(q, "buyerId") && Json.num(q, "orderState") == 6).size());
        o.addProperty("supplierOrderTotal", Json.filter(c.store.items("orders"),
                q -> c.mine(q, "sellerId") && Json.num(q, "orderState") == 1).size());
        return o;
    }

    /** One newest item of mine among several kinds: {kind, party field, subType}. */
    private static JsonObject newestOf(Call c, String[][] kinds, JsonObject out, String subTypeField, String itemField) {
        JsonObject best = null;
        String bestType = "";
        for (String[] k : kinds) {
            for (JsonObject i : Json.objects(c.store.items(k[0]))) {
                if (c.mine(i, k[1]) && (best == null || Json.num(i, "createTime") > Json.num(best, "createTime"))) {
                    best = i;
                    bestType = k[2];
                }
            }
        }
        out.addProperty(subTypeField, bestType);
        if (best != null) {
            out.add(itemField, best.deepCopy());
        }
        return out;
    }

    /** RespNewestPurchaseSaleOrderVO: my newest purchase-side and sales-side item, with its kind. */
    private static Object newest(Call c) {
        JsonObject o = Json.ok();
        newestOf(c, new String[][]{{"requirements", "creator", "REQUIREMENT"}, {"orders", "buyerId", "ORDER"},
                {"deliveryPlans", "demandId", "DELIVERY_PLAN"}, {"deliveryNotes", "demandId", "DELIVERYNOTE"},
                {"returns", "creator", "RETURN_ORDER"}}, o, "subTypePurchase", "purchase");
        newestOf(c, new String[][]{{"requirements", "serviceProvider1Id", "REQUIREMENT"}, {"orders", "sellerId", "ORDER"},
                {"deliveryPlans", "supplierId", "DELIVERY_PLAN"}, {"deliveryNotes", "supplierId", "DELIVERYNOTE"},
                {"returns", "supplierId", "RETURN_ORDER"}}, o, "subTypeSale", "sale");
        return o;
    }

    static JsonObject newestFinance(Call c, String[][] kinds) {
        return newestOf(c, kinds, Json.ok(), "subType", "data");
    }
}
