package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Purchase and sales orders, their products and evaluations, and delivery plans (api/main). An
 * order is one record seen by its buyer ({@code buyerId}) and seller ({@code sellerId}); its
 * {@code orderState} runs 1 待接单 → 2 已接单 → 6 已交付 → 7 已接收 → 9 已结单, or closes
 * (3 拒绝接单, 12 需求方取消).
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Router r) {
        r.auth("api/main/v01/listMyPurchaseUserRequirementOrder.do", c -> list(c, "buyerId"));
        r.auth("api/main/v01/listMySaleUserRequirementOrder.do", c -> list(c, "sellerId"));
        r.auth("api/main/v01/getUserRequirementOrder.do", c -> detail(c, "sellerId", "sellerVo"));
        r.auth("api/main/v01/getUserSaleRequirementOrder.do", c -> detail(c, "buyerId", "buyerVo"));
        r.auth("api/main/v01/listPurchaseProduct.do", c -> Json.page(Json.objects(Json.arr(visible(c, c.param("id")),
                "products")), c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
        r.auth("api/main/v01/listUserRequirementEvaluate.do", OrderApi::evaluations);
        r.auth("api/main/v01/saveUserRequirementEvaluate.do", OrderApi::evaluate);
        r.auth("api/main/v01/changeStatusUserRequirementOrderShipped.do", c -> move(c, "sellerId", 1, 2));
        r.auth("api/main/v01/changeStatusUserRequirementOrderRefuse.do", c -> move(c, "sellerId", 1, 3));
        r.auth("api/main/v01/changeStatusUserRequirementOrderReceived.do", c -> move(c, "sellerId", 2, 6, 4, 5));
        r.auth("api/main/v01/changeStatusUserRequirementOrderReceipt.do", c -> move(c, "buyerId", 6, 7));
        r.auth("api/main/v01/changeStatusUserRequirementOrderCancel.do", c -> move(c, "buyerId", 1, 12));
        r.auth("api/main/v01/changeStatusUserRequirementPaySuccess.do", c -> move(c, "sellerId", 7, 9, 8));
        r.auth("api/main/v01/listDeliveryPlan.do", OrderApi::plans);
        r.auth("api/main/v01/queryDeliveryPlanById.do", c -> Json.ok(plan(c)));
        r.auth("api/main/v01/cancelDeliveryPlan.do", c -> Docs.decide(c, plan(c), "supplierId", 9));
        r.auth("api/main/v01/confirmDeliveryPlan.do", c -> Docs.decide(c, plan(c), "demandId", 2));
    }

    /** ReqRequirementOrderListVO {orderS "2,4,5", pageNo, timeCreateType}: my orders on one side. */
    private static Object list(Call c, String side) {
        Set<String> states = new HashSet<>();
        for (String s : c.param("orderS").split(",")) {
            if (!s.trim().isEmpty()) {
                states.add(s.trim());
            }
        }
        String time = c.param("timeCreateType");
        List<JsonObject> items = Json.filter(c.store.items("orders"), o -> c.mine(o, side)
                && (states.isEmpty() || states.contains(Json.str(o, "orderState")))
                && RequirementApi.within(o, "createTime", time, false));
        return Json.page(Json.newestFirst(items), c.intParam("pageNo", 1), 10);
    }


    static JsonObject visible(Call c, String id) {
        JsonObject o = c.store.required("orders", id);
        if (!c.mine(o, "buyerId") && !c.mine(o, "sellerId")) {
            throw ApiError.notFound();
        }
        return o;
    }

    /** The order with the other party's account ({@code sellerVo} / {@code buyerVo}) and its products. */
    private static Object detail(Call c, String otherSide, String otherField) {
        JsonObject order = visible(c, c.param("id"));
        JsonObject o = Json.ok(order);
        if (!order.has("creator")) {
            // the buyer placed the order
            o.addProperty("creator", Json.str(order, "buyerId"));
        }
        JsonObject other = c.store.account(Json.str(order, otherSide));
        if (other != null) {
            o.add(otherField, party(c, other));
        }
        o.add("purchaseProducts", Json.arr(order, "products").deepCopy());
        return o;
    }

    /** The other party of an order or requirement: the person with their company and profile. */
    static JsonObject party(Call c, JsonObject account) {
        JsonObject vo = ContactApi.person(account);
        JsonObject company = AccountApi.companyOf(c.store, account);
        vo.add("portalUserCompanyVo", Json.obj(company, "portalUserCompanyVo").deepCopy());
        vo.add("portalUserAccountProfileVo", Json.obj(account, "portalUserAccountProfileVo").deepCopy());
        return vo;
    }

    /** ReqIdVO {id}: one side moves an order from one of the states {@code from} to {@code to}. */
    private static Object move(Call c, String side, int from, int to, int... alsoFrom) {
        JsonObject order = visible(c, c.param("id"));
        if (!c.mine(order, side)) {
            throw ApiError.fail("buyerId".equals(side) ? "只有采购方可以操作" : "只有供应方可以操作");
        }
        long state = Json.num(order, "orderState");
        boolean ok = state == from;
        for (int s : alsoFrom) {
            ok |= state == s;
        }
        if (!ok) {
            throw ApiError.fail("订单状态已变更，请刷新后重试");
        }
        order.addProperty("orderState", to);
        order.addProperty("lastUpdateTime", System.currentTimeMillis());
        if (to == 3 || to == 12) {
            JsonObject q = c.store.item("requirements", Json.str(order, "userRequirementId"));
            if (q != null) {
                q.addProperty("buyerCurrentState", 9);
                q.addProperty("providerCurrentState", 9);
            }
        }
        return Json.ok();
    }

    /** RespEvaluateListVO {orderId | id}: the evaluations of an order with who wrote them. */
    private static Object evaluations(Call c) {
        String orderId = c.param("orderId").isEmpty() ? c.param("id") : c.param("orderId");
        visible(c, orderId);
        List<JsonObject> list = Json.filter(c.store.items("evaluations"), e -> orderId.equals(Json.str(e, "orderId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list) {
            JsonObject x = e.deepCopy();
            JsonObject a = c.store.account(Json.str(e, "creator"));
            JsonObject side = new JsonObject();
            side.addProperty("icon", Json.str(a, "icon"));
            side.addProperty("certification", Json.str(a, "certification"));
            side.addProperty("companyName", Json.str(a, "companyName"));
            side.addProperty("name", Json.str(a, "userName"));
            x.add("evaSide", side);
            out.add(x);
        }
        return Json.list(out);
    }

    /** ReqEvaluateVO: one evaluation per side of an order, ratings 1–5. */
    private static Object evaluate(Call c) {
        JsonObject req = c.obj();
        JsonObject order = visible(c, Json.str(req, "orderId"));
        boolean buyer = c.mine(order, "buyerId");
        String flag = buyer ? "buyuerEvaluate" : "sellerEvaluate";
        if (Json.num(order, flag) == 1) {
            throw ApiError.fail("您已评价过该订单");
        }
        for (String k : new String[]{"deliverySpeed", "productQuality", "overallSatisfaction"}) {
            long v = Json.num(req, k);
            if (v < 1 || v > 5) {
                throw ApiError.fail("请完成评分");
            }
        }
        if (Json.str(req, "evaluateDescribe").length() > 500) {
            throw ApiError.fail("评价内容不能超过500字");
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", c.store.newId("eva"));
        e.addProperty("orderId", Json.str(order, "id"));
        e.addProperty("creator", Json.str(c.me(), "id"));
        e.addProperty("type", buyer ? "DEMAND" : "SUPPLIER");
        for (String k : new String[]{"deliverySpeed", "productQuality", "overallSatisfaction"}) {
            e.addProperty(k, Json.num(req, k));
        }
        e.addProperty("evaluateDescribe", Json.str(req, "evaluateDescribe"));
        e.addProperty("lastUpdateTime", System.currentTimeMillis());
        c.store.items("evaluations").add(e);
        order.addProperty(flag, 1);
        return Json.ok();
    }

    /** DeliveryPlanVO {queryType 1 supplier / 2 buyer, orderState, pageNo, pageSize}. */
    private static Object plans(Call c) {
        return Docs.list(c, "deliveryPlans", "2".equals(c.param("queryType")) ? "demandId" : "supplierId");
    }

    /** {deliveryPlanId}: a plan of mine. */
    private static JsonObject plan(Call c) {
        String id = c.param("deliveryPlanId").isEmpty() ? c.param("id") : c.param("deliveryPlanId");
        return Docs.visible(c, "deliveryPlans", id, "supplierId", "demandId");
    }
}
