package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * The signed-in user's own things (api/oauth, api/third): profile, addresses, points,
 * certification, membership, messages and push settings, customer service.
 */
final class AccountApi {

    private AccountApi() {
    }

    static void register(Router r) {
        r.open("api/oauth/v01/getPortalUserAccountWithoutToken.do", AccountApi::companyPage);
        r.auth("api/oauth/v01/updatePortalUserAccountByToken.do", AccountApi::updateProfile);
        r.auth("api/oauth/v01/countAllPortalUserAccount.do", c -> {
            JsonObject o = Json.ok();
            o.addProperty("total", c.store.items("accounts").size());
            return o;
        });
        r.auth("api/oauth/v01/listPortalUserAddressByToken.do", AccountApi::addresses);
        r.auth("api/oauth/v01/savePortalUserAddress.do", AccountApi::saveAddress);
        r.auth("api/oauth/v01/deletePortalUserAddress.do", c -> {
            c.store.items("addresses").remove(myAddress(c, c.param("id")));
            return Json.ok();
        });
        r.auth("api/oauth/v01/savePortalUserAddressDefault.do", c -> {
            setDefault(c, myAddress(c, c.param("id")));
            return Json.ok();
        });
        r.auth("api/oauth/v01/listMyIntegralWithInfo.do", AccountApi::points);
        r.auth("api/oauth/v01/savePortalUserAccountRealName.do", c -> certify(c, "PERSONAL", "portalUserAccountProfileVo"));
        r.auth("api/oauth/v01/savePortalUserCompanyRealName.do", c -> certify(c, "ENTERPRISE", "portalUserCompanyVo"));
        r.auth("api/oauth/v01/assignment.do", AccountApi::applyMembership);
        r.auth("api/third/v01/getAvailableService.do", c -> Json.list(Json.filter(c.store.items("services"),
                s -> Json.num(s, "status") == 1)));
        r.auth("api/oauth/v01/listPortalUserMessage.do", AccountApi::messages);
        r.auth("api/oauth/v01/countPortalUserMessageNotRead.do", AccountApi::unread);
        r.auth("api/oauth/v01/changeReadPortalUserMessage.do", c -> {
            myMessage(c, c.param("id")).addProperty("readed", 1);
            return Json.ok();
        });
        r.auth("api/oauth/v01/changeReadPortalUserMessageAll.do", c -> {
            for (JsonObject m : myMessages(c, c.param("messageType"))) {
                m.addProperty("readed", 1);
            }
            return Json.ok();
        });
        r.auth("api/oauth/v01/deletePortalUserMessageBatch.do", AccountApi::deleteMessages);
        r.auth("api/third/v01/getPushConfig.do", AccountApi::pushConfig);
        r.auth("api/third/v01/savePushConfig.do", AccountApi::savePushConfig);
    }

    /** The company account of an account: its parent, or itself when it has none. */
    static JsonObject companyOf(Store store, JsonObject account) {
        JsonObject parent = store.account(Json.str(account, "parentId"));
        return parent != null ? parent : account;
    }

    /** PortalUserAccountVO {id}: the company page of a user (needs no token). */
    private static Object companyPage(Call c) {
        JsonObject a = c.store.account(c.param("id"));
        if (a == null) {
            throw ApiError.notFound();
        }
        JsonObject company = companyOf(c.store, a);
        JsonObject o = Json.ok();
        for (String k : new String[]{"id", "companyName", "certification", "vip", "icon", "userCode"}) {
            o.addProperty(k, Json.str(company, k));
        }
        o.add("portalUserAccountProfileVo", Json.obj(company, "portalUserAccountProfileVo").deepCopy());
        o.add("portalUserCompanyVo", Json.obj(company, "portalUserCompanyVo").deepCopy());
        return o;
    }

    /** ReqUpdatePortalUserVO {icon, userName}: only the fields that come with the request. */
    private static Object updateProfile(Call c) {
        for (String k : new String[]{"icon", "userName"}) {
            if (!c.param(k).isEmpty()) {
                c.me().addProperty(k, c.param(k));
            }
        }
        return Json.ok();
    }

    private static List<JsonObject> myAddresses(Call c) {
        String me = Json.str(c.me(), "id");
        return Json.filter(c.store.items("addresses"), a -> me.equals(Json.str(a, "userId")));
    }

    private static JsonObject myAddress(Call c, String id) {
        JsonObject a = c.store.required("addresses", id);
        if (!Json.str(c.me(), "id").equals(Json.str(a, "userId"))) {
            throw ApiError.notFound();
        }
        return a;
    }

    private static void setDefault(Call c, JsonObject address) {
        for (JsonObject a : myAddresses(c)) {
            a.addProperty("defaultAddress", a == address ? 1 : 0);
        }
    }

    /** RespAddressListVO: my addresses, the default one first. */
    private static Object addresses(Call c) {
        List<JsonObject> list = myAddresses(c);
        list.sort((a, b) -> Long.compare(Json.num(b, "defaultAddress"), Json.num(a, "defaultAddress")));
        return Json.page(list, c.intParam("pageNo", 1), c.intParam("pageSize", 10));
    }

    /** AddressVO: a new address (no id) or changes to one of mine. */
    private static Object saveAddress(Call c) {
        JsonObject req = c.obj();
        for (String k : new String[]{"peopleName", "peoplePhone", "province", "address"}) {
            if (Json.str(req, k).trim().isEmpty()) {
                throw ApiError.fail("请填写完整的收货地址信息");
            }
        }
        JsonObject a;
        if (Json.str(req, "id").isEmpty()) {
            a = new JsonObject();
            a.addProperty("id", c.store.newId("addr"));
            a.addProperty("userId", Json.str(c.me(), "id"));
            c.store.items("addresses").add(a);
        } else {
            a = myAddress(c, Json.str(req, "id"));
        }
        for (String k : new String[]{"peopleName", "peoplePhone", "province", "city", "county", "address"}) {
            a.addProperty(k, Json.str(req, k));
        }
        if (Json.num(req, "defaultAddress") == 1 || myAddresses(c).size() == 1) {
            setDefault(c, a);
        } else {
            a.addProperty("defaultAddress", 0);
        }
        return Json.ok();
    }

    /** RespIntergralVO: my points records, newest first, with the page fields it reads. */
    private static Object points(Call c) {
        String me = Json.str(c.me(), "id");
        int pageNo = c.intParam("pageNo", 1);
        JsonObject o = Json.page(Json.newestFirst(Json.filter(c.store.items("points"),
                p -> me.equals(Json.str(p, "userId")))), pageNo, c.intParam("pageSize", 10));
        int pages = (int) Json.num(o, "totalPage");
        o.addProperty("firstResult", (pageNo - 1) * Json.num(o, "pageSize"));
        o.addProperty("prePage", Math.max(pageNo - 1, 1));
        o.addProperty("nextPage", Math.min(pageNo + 1, Math.max(pages, 1)));
        return o;
    }

    /**
     * A personal or company certification form (a JSON text body): kept on the account, which is
     * then under review (realName 2) until the platform decides.
     */
    private static Object certify(Call c, String type, String field) {
        JsonObject form = c.obj();
        if (Json.str(form, "name").trim().isEmpty()) {
            throw ApiError.fail("请填写完整的认证信息");
        }
        JsonObject me = c.me();
        JsonObject target = Json.obj(me, field);
        me.add(field, target);
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            target.add(e.getKey(), e.getValue());
        }
        JsonObject realName = Json.obj(me, "portalUserRealNameVo");
        me.add("portalUserRealNameVo", realName);
        realName.addProperty("cType", type);
        realName.addProperty("status", 2);
        me.addProperty("realName", 2);
        if ("ENTERPRISE".equals(type)) {
            me.addProperty("companyName", Json.str(form, "name"));
        }
        return Json.ok();
    }

    /** {applyRoleId}: applies for a membership plan; the contract waits for the platform. */
    private static Object applyMembership(Call c) {
        String roleId = c.param("applyRoleId");
        JsonObject plan = null;
        for (JsonObject p : Json.objects(c.store.items("membershipPlans"))) {
            if (roleId.equals(Json.str(p, "roleId"))) {
                plan = p;
            }
        }
        if (plan == null) {
            throw ApiError.fail("请选择会员套餐");
        }
        JsonObject a = Json.obj(c.me(), "portalUserAssignmentVoNew");
        c.me().add("portalUserAssignmentVoNew", a);
        a.addProperty("id", c.store.newId("assign"));
        a.addProperty("applyRoleId", roleId);
        a.addProperty("price", Json.num(plan, "accountCharge"));
        a.addProperty("status", 0);
        return Json.ok();
    }

    private static List<JsonObject> myMessages(Call c, String type) {
        String me = Json.str(c.me(), "id");
        return Json.filter(c.store.items("messages"), m -> me.equals(Json.str(m, "userId"))
                && (type.isEmpty() || type.equals(Json.str(m, "messageType"))));
    }

    private static JsonObject myMessage(Call c, String id) {
        JsonObject m = c.store.required("messages", id);
        if (!Json.str(c.me(), "id").equals(Json.str(m, "userId"))) {
            throw ApiError.notFound();
        }
        return m;
    }

    /** RespMsgListVO {messageType SYSTEM|BUSINESS, pageNo, pageSize}: newest first. */
    private static Object messages(Call c) {
        return Json.page(Json.newestFirst(myMessages(c, c.param("messageType"))),
                c.intParam("pageNo", 1), c.intParam("pageSize", 10));
    }

    /** RespMsgCountVO: unread messages of one type ({@code count}). */
    private static Object unread(Call c) {
        long n = myMessages(c, c.param("messageType")).stream().filter(m -> Json.num(m, "readed") == 0).count();
        JsonObject o = Json.ok();
        o.addProperty("messageType", c.param("messageType"));
        o.addProperty("count", n);
        return o;
    }

    /** [{id}, …]: deletes my messages. */
    private static Object deleteMessages(Call c) {
        if (!c.json().isJsonArray()) {
            throw ApiError.fail("请选择要删除的消息");
        }
        for (JsonObject ref : Json.objects(c.json().getAsJsonArray())) {
            c.store.items("messages").remove(myMessage(c, Json.str(ref, "id")));
        }
        return Json.ok();
    }

    private static JsonObject pushSetting(Call c) {
        String me = Json.str(c.me(), "id");
        String type = c.param("type");
        for (JsonObject p : Json.objects(c.store.items("pushConfigs"))) {
            if (me.equals(Json.str(p, "userId")) && type.equals(Json.str(p, "type"))) {
                return p;
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", c.store.newId("push"));
        p.addProperty("userId", me);
        p.addProperty("type", type);
        p.addProperty("onOff", 1);
        c.store.items("pushConfigs").add(p);
        return p;
    }

    /** RespMsgConfigVO {userId, type}: a type's push switch (on unless turned off). */
    private static Object pushConfig(Call c) {
        JsonObject p = pushSetting(c);
        JsonObject o = Json.ok();
        o.addProperty("type", Json.str(p, "type"));
        o.addProperty("onOff", Json.num(p, "onOff"));
        return o;
    }

    /** ReqPushConfigVO {userId, type, onOff}. */
    private static Object savePushConfig(Call c) {
        if (c.param("onOff").isEmpty()) {
            throw ApiError.fail("参数错误");
        }
        pushSetting(c).addProperty("onOff", c.intParam("onOff", 1));
        return Json.ok();
    }
}
