package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * People (api/oauth, api/third): user cards, company members, my contacts (relations), account
 * search for chat and meetings, meeting invitations, and the counter-party's accounts of a document.
 */
final class ContactApi {

    private ContactApi() {
    }

    static void register(Router r) {
        r.auth("api/oauth/v01/getUserCard.do", ContactApi::userCard);
        r.auth("api/oauth/v01/listUserAccountByParentId.do", ContactApi::members);
        r.auth("api/oauth/v01/savePortalUserRelation.do", ContactApi::addRelation);
        r.auth("api/oauth/v01/deletePortalUserRelation.do", c -> {
            JsonObject rel = relation(c, c.param("customerId"));
            if (rel == null) {
                throw ApiError.notFound();
            }
            c.store.items("relations").remove(rel);
            return Json.ok();
        });
        r.auth("api/oauth/v01/saveOrUpdateUserDescription.do", ContactApi::describe);
        r.auth("api/oauth/v01/addressBookMatching.do", ContactApi::phoneBook);
        r.auth("api/oauth/v01/listUserRelation.do", c -> remarks(c, companies(c, relatedTo(c), false)));
        r.auth("api/oauth/v01/listIMUserAccount.do", c -> companies(c, a -> !Json.str(a, "imAccount").isEmpty(), false));
        r.auth("api/oauth/v01/getUserListByIMAccount.do", ContactApi::imNames);
        r.auth("api/oauth/v01/listMeetingUser.do", c -> companies(c, relatedTo(c), true));
        r.auth("api/oauth/v01/listMeetingUserALL.do", c -> companies(c, a -> true, true));
        r.auth("api/oauth/v01/listPortalUserMeetingAccount.do", c -> {
            String company = Json.str(AccountApi.companyOf(c.store, c.me()), "id");
            return companies(c, a -> company.equals(Json.str(AccountApi.companyOf(c.store, a), "id")), true);
        });
        r.auth("api/oauth/v01/listMeetingAccountBySipList.do", ContactApi::bySip);
        r.auth("api/oauth/v01/sendMeetingTip.do", ContactApi::meetingTip);
        r.auth("api/third/v01/getOrderAccountIMModel.do", ContactApi::orderAccounts);
    }

    static String sip(JsonObject account) {
        return Json.str(Json.obj(account, "meetingAccountVo"), "sip");
    }

    /** One person as the person lists read it (MeetingItem, Child, ChildListBean, MemberList). */
    static JsonObject person(JsonObject a) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "account", "userName", "icon", "companyName", "email", "phone",
                "parentId", "roleId", "roleName", "imAccount", "userCode", "vip", "certification"}) {
            p.addProperty(k, Json.str(a, k));
        }
        p.addProperty("userId", Json.str(a, "id"));
        p.addProperty("name", Json.str(a, "userName"));
        p.addProperty("sip", sip(a));
        p.addProperty("torvatixAccount", Json.str(a, "account"));
        p.addProperty("openIm", Json.str(a, "imAccount").isEmpty() ? "0" : "1");
        return p;
    }

    private static JsonObject relation(Call c, String customerId) {
        String me = Json.str(c.me(), "id");
        for (JsonObject rel : Json.objects(c.store.items("relations"))) {
            if (me.equals(Json.str(rel, "userId")) && customerId.equals(Json.str(rel, "customerId"))) {
                return rel;
            }
        }
        return null;
    }

    private static Predicate<JsonObject> relatedTo(Call c) {
        return a -> relation(c, Json.str(a, "id")) != null;
    }

    /** UserCardVo {imAccount}: a person's card, with my remark and how I know them. */
    private static Object userCard(Call c) {
        JsonObject a = c.store.accountBy("imAccount", c.param("imAccount"));
        if (a == null) {
            throw ApiError.notFound();
        }
        JsonObject o = Json.ok(person(a));
        o.addProperty("officeAddress", Json.str(Json.obj(AccountApi.companyOf(c.store, a), "portalUserCompanyVo"), "officeAddress"));
        JsonObject rel = relation(c, Json.str(a, "id"));
        o.addProperty("description", Json.str(rel, "description"));
        o.addProperty("source", Json.str(rel, "source"));
        return o;
    }

    /** UserAccountVO {parentId}: the company account and its members. */
    private static Object members(Call c) {
        String parent = c.param("parentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Json.objects(c.store.items("accounts"))) {
            if (parent.equals(Json.str(a, "id")) || parent.equals(Json.str(a, "parentId"))) {
                list.add(person(a));
            }
        }
        return Json.list(list);
    }

    /** ReqsavePortalUserRelationVO {customerId, source}: adds a person to my contacts. */
    private static Object addRelation(Call c) {
        String customer = c.param("customerId");
        if (c.store.account(customer) == null) {
            throw ApiError.notFound();
        }
        if (customer.equals(Json.str(c.me(), "id"))) {
            throw ApiError.fail("不能添加自己");
        }
        if (relation(c, customer) != null) {
            throw ApiError.fail("对方已是您的联系人");
        }
        JsonObject rel = new JsonObject();
        rel.addProperty("id", c.store.newId("rel"));
        rel.addProperty("userId", Json.str(c.me(), "id"));
        rel.addProperty("customerId", customer);
        rel.addProperty("source", c.param("source"));
        rel.addProperty("description", "");
        c.store.items("relations").add(rel);
        return Json.ok();
    }

    /** {customerId, description}: my remark on a contact. */
    private static Object describe(Call c) {
        JsonObject rel = relation(c, c.param("customerId"));
        if (rel == null) {
            throw ApiError.fail("请先添加对方为联系人");
        }
        rel.addProperty("description", c.param("description"));
        return Json.ok();
    }

    /** RespContactsVO [phone, …]: which phone numbers are registered, and which are my contacts. */
    private static Object phoneBook(Call c) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray phones = c.json().isJsonArray() ? c.json().getAsJsonArray() : new JsonArray();
        for (JsonElement e : phones) {
            String phone = e.getAsString().replaceAll("[\\s-]", "");
            JsonObject a = c.store.accountBy("phone", phone);
            JsonObject x = new JsonObject();
            x.addProperty("phone", e.getAsString());
            x.addProperty("isExist", a != null);
            x.addProperty("isAvailable", a != null && relation(c, Json.str(a, "id")) != null);
            x.addProperty("userId", Json.str(a, "id"));
            x.addProperty("userName", Json.str(a, "userName"));
            x.addProperty("icon", Json.str(a, "icon"));
            out.add(x);
        }
        return Json.list(out);
    }

    /**
     * The accounts that pass {@code which} and match the {@code name} search (not me), grouped by
     * company ({id, companyName, childList}), one page of companies.
     */
    private static Object companies(Call c, Predicate<JsonObject> which, boolean meetingOnly) {
        String name = c.param("name").trim();
        String me = Json.str(c.me(), "id");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : Json.objects(c.store.items("accounts"))) {
            if (me.equals(Json.str(a, "id")) || !which.test(a) || (meetingOnly && sip(a).isEmpty())) {
                continue;
            }
            if (!name.isEmpty() && !(Json.str(a, "userName") + Json.str(a, "companyName") + Json.str(a, "account")).contains(name)) {
                continue;
            }
            JsonObject company = AccountApi.companyOf(c.store, a);
            JsonObject g = groups.computeIfAbsent(Json.str(company, "id"), k -> {
                JsonObject n = person(company);
                n.add("childList", new JsonArray());
                return n;
            });
            g.getAsJsonArray("childList").add(person(a));
        }
        return Json.page(new ArrayList<>(groups.values()), c.intParam("pageNo", 1), c.intParam("pageSize", 10));
    }

    /** My contacts come with my remark for each of them ({@code description}). */
    private static Object remarks(Call c, Object page) {
        for (JsonElement g : Json.arr((JsonObject) page, "list")) {
            for (JsonElement p : Json.arr(g.getAsJsonObject(), "childList")) {
                JsonObject person = p.getAsJsonObject();
                person.addProperty("description", Json.str(relation(c, Json.str(person, "id")), "description"));
            }
        }
        return page;
    }

    /** RespIMCompanyVO {list: [imAccount]}: names and companies of chat partners, keyed by IM account. */
    private static Object imNames(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(c.obj(), "list")) {
            JsonObject a = c.store.accountBy("imAccount", e.getAsString());
            if (a != null) {
                JsonObject x = new JsonObject();
                x.addProperty("id", Json.str(a, "imAccount"));
                x.addProperty("companyName", Json.str(a, "companyName"));
                x.addProperty("userName", Json.str(a, "userName"));
                x.addProperty("sip", sip(a));
                out.add(x);
            }
        }
        return Json.list(out);
    }

    /** MemberListVO {sipList}: the people behind meeting numbers. */
    private static Object bySip(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(c.obj(), "sipList")) {
            for (JsonObject a : Json.objects(c.store.items("accounts"))) {
                if (!sip(a).isEmpty() && sip(a).equals(e.getAsString())) {
                    out.add(person(a));
                }
            }
        }
        return Json.list(out);
    }

    /** ReqSendMeetingTipVO {userIdList}: a meeting invitation message to each invitee. */
    private static Object meetingTip(Call c) {
        JsonArray ids = Json.arr(c.obj(), "userIdList");
        if (ids.size() == 0) {
            throw ApiError.fail("请选择参会人");
        }
        for (JsonElement e : ids) {
            if (c.store.account(e.getAsString()) == null) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", c.store.newId("msg"));
            m.addProperty("userId", e.getAsString());
            m.addProperty("messageType", "SYSTEM");
            m.addProperty("title", "会议邀请");
            m.addProperty("content", Json.str(c.me(), "userName") + "邀请您参加视频会议");
            m.addProperty("creator", Json.str(c.me(), "id"));
            m.addProperty("createTime", System.currentTimeMillis());
            m.addProperty("readed", 0);
            c.store.items("messages").add(m);
        }
        return Json.ok();
    }

    /** OrderAccountIMVO {ids}: each company's accounts that can be reached by chat or meeting. */
    private static Object orderAccounts(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Json.arr(c.obj(), "ids")) {
            String id = e.isJsonNull() ? "" : e.getAsString();
            JsonObject company = c.store.account(id);
            if (company == null) {
                continue;
            }
            String companyId = Json.str(AccountApi.companyOf(c.store, company), "id");
            JsonArray sub = new JsonArray();
            Set<String> mine = c.parties();
            for (JsonObject a : Json.objects(c.store.items("accounts"))) {
                if (!companyId.equals(Json.str(AccountApi.companyOf(c.store, a), "id")) || mine.contains(Json.str(a, "id"))) {
                    continue;
                }
                JsonObject x = new JsonObject();
                x.addProperty("id", Json.str(a, "id"));
                x.addProperty("type", Json.str(a, "role"));
                x.addProperty("imId", Json.str(a, "imAccount"));
                x.addProperty("icon", Json.str(a, "icon"));
                x.addProperty("ext1", Json.str(a, "roleName"));
                x.addProperty("ext2", Json.str(a, "userName"));
                x.addProperty("openIM", Json.str(a, "imAccount").isEmpty() ? "0" : "1");
                x.addProperty("meetingAccount", Json.str(Json.obj(a, "meetingAccountVo"), "account"));
                x.addProperty("meetingSip", sip(a));
                x.addProperty("status", "1");
                sub.add(x);
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", id);
            group.add("subList", sub);
            out.add(group);
        }
        return Json.list(out);
    }
}
