package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.opensdk.standin.ConferenceServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Video meetings: the meeting sign-in (huaWeiMeetingLogin), the meeting account store
 * (savePortalUserMeeting) and the conference REST paths the backend proxies
 * (api/huawei/conferences…, answers {returnCode "0", returnDesc, data}). A conference has
 * {@code conferenceID}, {@code subject}, {@code startTime} (UTC "yyyy-MM-dd HH:mm"), {@code length},
 * {@code mediaTypes}, {@code passwordEntry} [{conferenceRole chair|general, password}],
 * {@code attendees}, {@code ownerId}. The conferences it books, the attendees it adds or removes
 * (also by an edit) and the conferences it deletes or closes are passed on to the conference cloud
 * (the Huawei stand-in's ConferenceServer), where the app's meeting SDK joins them. Only its owner
 * deletes (cancels) a conference.
 */
final class MeetingApi {

    private MeetingApi() {
    }

    static void register(Router r) {
        r.auth("api/oauth/v01/huaWeiMeetingLogin.do", MeetingApi::login);
        r.auth("api/oauth/v01/savePortalUserMeeting.do", MeetingApi::saveAccount);
        r.prefix("api/huawei/conferences", MeetingApi::rest);
    }

    private static JsonObject meetingAccount(Call c) {
        JsonObject m = Json.obj(c.me(), "meetingAccountVo");
        if (Json.str(m, "account").isEmpty()) {
            throw ApiError.fail("您还没有视频会议账号");
        }
        return m;
    }

    /**
     * ReqHuaWeiMeetingLoginVO: without a conference, a token for the conference paths; with
     * {conferenceid, passWord}, also the conference's control data when the password is one of it.
     */
    private static Object login(Call c) {
        JsonObject m = meetingAccount(c);
        JsonObject o = Json.ok();
        String token = c.store.issueToken(Json.str(c.me(), "id"));
        o.addProperty("token", token);
        o.addProperty("ExpireIn", "43200");
        o.addProperty("httpHost", Json.str(m, "meetingHost"));
        o.addProperty("id", Json.str(m, "id"));
        o.addProperty("userId", Json.str(m, "userId"));
        o.addProperty("userName", Json.str(c.me(), "userName"));
        o.addProperty("password", Json.str(m, "password"));
        String confId = c.param("conferenceid");
        if (!confId.isEmpty()) {
            JsonObject conf = c.store.item("conferences", confId);
            String pwd = c.param("passWord");
            boolean match = false;
            for (JsonObject p : Json.objects(Json.arr(conf, "passwordEntry"))) {
                match |= pwd.equals(Json.str(p, "password"));
            }
            if (conf == null || !match) {
                throw ApiError.fail("会议ID或密码错误");
            }
            JsonObject control = new JsonObject();
            control.addProperty("conferenceid", confId);
            control.addProperty("password", pwd);
            control.addProperty("mediaTypes", Json.str(conf, "mediaTypes"));
            control.addProperty("subject", Json.str(conf, "subject"));
            control.addProperty("startTime", Json.str(conf, "startTime"));
            control.addProperty("token", token);
            o.add("control", control);
            o.addProperty("meetingPassword", pwd);
        }
        return o;
    }

    /** {id, password}: the meeting account's password, after the app signed in with it. */
    private static Object saveAccount(Call c) {
        JsonObject m = meetingAccount(c);
        if (c.param("password").isEmpty()) {
            throw ApiError.fail("请输入密码");
        }
        m.addProperty("password", c.param("password"));
        return Json.ok();
    }

    private static JsonObject result(String code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("returnCode", code);
        o.addProperty("returnDesc", desc);
        return o;
    }

    /** The conference REST paths: credentials in the Authorization or Conference-Authorization header. */
    private static Object rest(Call c) {
        String token = c.header("Authorization") != null ? c.header("Authorization") : c.header("Conference-Authorization");
        c.user = c.store.userByToken(token == null ? null : token.replace("Basic ", "").replace("Bearer ", "").trim());
        if (c.user == null) {
            return result("401", "会议登录已失效");
        }
        String[] p = c.path.substring("api/huawei/conferences".length()).split("/");
        String id = p.length > 1 ? p[1] : "";
        String sub = p.length > 2 ? p[2] : "";
        if (id.isEmpty()) {
            return "POST".equals(c.method) ? create(c) : list(c);
        }
        JsonObject conf = c.store.item("conferences", id);
        if (conf == null) {
            return result("111070005", "会议不存在");
        }
        if ("participants".equals(sub)) {
            if ("DELETE".equals(c.method)) {
                String number = p.length > 3 ? p[3] : "";
                JsonArray kept = new JsonArray();
                for (JsonObject a : Json.objects(Json.arr(conf, "attendees"))) {
                    if (!number.equals(Json.str(a, "phone")) && !number.equals(Json.str(a, "participantID"))) {
                        kept.add(a);
                    }
                }
                conf.add("attendees", kept);
                ConferenceServer.Conference hw = ConferenceServer.getInstance().get(id);
                if (hw != null) {
                    ConferenceServer.getInstance().remove(hw, number);
                }
            } else {
                JsonArray all = Json.arr(conf, "attendees");
                JsonArray added = attendees(c.store, Json.arr(c.obj(), "attendees"));
                all.addAll(added);
                conf.add("attendees", all);
                invite(id, added);
            }
            return detail(conf, 20);
        }
        if ("state".equals(sub)) {
            conf.addProperty("conferenceState", "Destroyed");
            ConferenceServer.getInstance().end(id);
            return detail(conf, 20);
        }
        switch (c.method) {
            case "DELETE":
                if (!Json.str(c.me(), "id").equals(Json.str(conf, "ownerId"))) {
                    return result("111070006", "只有会议的创建者才能取消会议");
                }
                c.store.items("conferences").remove(conf);
                ConferenceServer.getInstance().end(id);
                return confResult(conf);
            case "PUT":
                edit(c.store, conf, c.obj());
                return confResult(conf);
            default:
                return detail(conf, c.intParam("pageSize", 20));
        }
    }

    /**
     * The conference's new subject, time, media and attendees; in the cloud's conference the
     * attendees no longer listed are removed and the new ones added.
     */
    private static void edit(Store store, JsonObject conf, JsonObject req) {
        for (String k : new String[]{"subject", "startTime", "length", "mediaTypes"}) {
            if (req.has(k) && !req.get(k).isJsonNull()) {
                conf.add(k, req.get(k));
            }
        }
        if (req.has("attendees") && req.get("attendees").isJsonArray()) {
            JsonArray before = Json.arr(conf, "attendees");
            JsonArray after = attendees(store, req.getAsJsonArray("attendees"));
            conf.add("attendees", after);
            String id = Json.str(conf, "conferenceID");
            ConferenceServer.Conference hw = ConferenceServer.getInstance().get(id);
            Set<String> kept = numbers(after);
            for (JsonObject a : Json.objects(before)) {
                if (hw != null && !kept.contains(number(a))) {
                    ConferenceServer.getInstance().remove(hw, number(a));
                }
            }
            Set<String> had = numbers(before);
            JsonArray added = new JsonArray();
            for (JsonObject a : Json.objects(after)) {
                if (!had.contains(number(a))) {
                    added.add(a);
                }
            }
            invite(id, added);
        }
    }

    /** An attendee's number: {@code phone}, or {@code participantID} when the request names it so. */
    private static String number(JsonObject a) {
        return Json.str(a, "phone").isEmpty() ? Json.str(a, "participantID") : Json.str(a, "phone");
    }

    private static Set<String> numbers(JsonArray attendees) {
        Set<String> out = new HashSet<>();
        for (JsonObject a : Json.objects(attendees)) {
            out.add(number(a));
        }
        return out;
    }

    /**
     * The attendees as a conference keeps them: the number in {@code phone}, and as {@code account}
     * and {@code accountId} the meeting account of that number (the app sends the login phone).
     */
    private static JsonArray attendees(Store store, JsonArray sent) {
        JsonArray out = new JsonArray();
        for (JsonObject a : Json.objects(sent)) {
            JsonObject kept = a.deepCopy();
            kept.addProperty("phone", number(a));
            for (JsonObject user : Json.objects(store.items("accounts"))) {
                if (!number(a).isEmpty() && number(a).equals(ContactApi.sip(user))) {
                    kept.addProperty("account", Json.str(Json.obj(user, "meetingAccountVo"), "account"));
                    kept.addProperty("accountId", Json.str(Json.obj(user, "meetingAccountVo"), "account"));
                }
            }
            out.add(kept);
        }
        return out;
    }

    /** ReqCreateConf: a new conference with a chair and a guest password. */
    private static Object create(Call c) {
        JsonObject req = c.obj();
        if (Json.str(req, "subject").trim().isEmpty()) {
            return result("111070001", "请输入会议主题");
        }
        JsonObject conf = new JsonObject();
        String id = String.valueOf(900000000L + c.store.items("conferences").size() * 7919L + System.nanoTime() % 7919);
        conf.addProperty("conferenceID", id);
        conf.addProperty("id", id);
        conf.addProperty("ownerId", Json.str(c.me(), "id"));
        conf.addProperty("userUUID", Json.str(Json.obj(c.me(), "meetingAccountVo"), "userId"));
        conf.addProperty("accessNumber", Json.str(Json.obj(c.me(), "meetingAccountVo"), "accessNumber"));
        conf.addProperty("subject", Json.str(req, "subject"));
        String start = Json.str(req, "startTime");
        if (start.isEmpty()) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            start = f.format(new Date());
        }
        conf.addProperty("startTime", start);
        conf.addProperty("length", Json.num(req, "length") == 0 ? 60 : Json.num(req, "length"));
        conf.addProperty("mediaTypes", Json.str(req, "mediaTypes").isEmpty() ? "Voice,Video" : Json.str(req, "mediaTypes"));
        conf.addProperty("conferenceState", "Schedule");
        JsonArray pwds = new JsonArray();
        pwds.add(password("chair", String.format("%06d", Math.abs(id.hashCode()) % 1000000)));
        pwds.add(password("general", String.format("%06d", Math.abs((id + "g").hashCode()) % 1000000)));
        conf.add("passwordEntry", pwds);
        conf.add("attendees", attendees(c.store, Json.arr(req, "attendees")));
        c.store.items("conferences").add(conf);
        ConferenceServer.Conference hw = ConferenceServer.getInstance().addConference(id, Json.str(conf, "subject"),
                Json.str(pwds.get(0).getAsJsonObject(), "password"), Json.str(pwds.get(1).getAsJsonObject(), "password"),
                Json.str(conf, "mediaTypes").contains("Video") ? TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO
                        : TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE,
                Json.str(Json.obj(c.me(), "meetingAccountVo"), "account"));
        hw.startTime = start;
        hw.duration = (int) Json.num(conf, "length");
        hw.accessNumber = Json.str(conf, "accessNumber").isEmpty() ? id : Json.str(conf, "accessNumber");
        invite(id, Json.arr(conf, "attendees"));
        return confResult(conf);
    }

    /** Adds the attendees ({phone or participantID, name, account, role 1 chair}) to the cloud's conference. */
    private static void invite(String confId, JsonArray attendees) {
        ConferenceServer.Conference hw = ConferenceServer.getInstance().get(confId);
        if (hw == null) {
            return;
        }
        for (JsonObject a : Json.objects(attendees)) {
            String number = number(a);
            if (!number.isEmpty()) {
                ConferenceServer.getInstance().invite(hw, number, Json.str(a, "name").isEmpty() ? null : Json.str(a, "name"),
                        Json.str(a, "account").isEmpty() ? null : Json.str(a, "account"),
                        Json.num(a, "role") == 1 ? TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN : TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
            }
        }
    }

    private static JsonObject password(String role, String pwd) {
        JsonObject p = new JsonObject();
        p.addProperty("conferenceRole", role);
        p.addProperty("password", pwd);
        return p;
    }

    /** ConfCreateResult: [{conferenceID, accessNumber, passwordEntry}]. */
    private static Object confResult(JsonObject conf) {
        JsonObject o = result("0", "success");
        JsonArray data = new JsonArray();
        JsonObject info = new JsonObject();
        info.addProperty("conferenceID", Json.str(conf, "conferenceID"));
        info.addProperty("accessNumber", Json.str(conf, "accessNumber"));
        info.add("passwordEntry", Json.arr(conf, "passwordEntry").deepCopy());
        data.add(info);
        o.add("data", data);
        return o;
    }

    /** MeetingListResult: my conferences (owned or invited to) not yet ended, by start time. */
    private static Object list(Call c) {
        String me = Json.str(c.me(), "id");
        String sip = ContactApi.sip(c.me());
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject conf : Json.objects(c.store.items("conferences"))) {
            boolean invited = false;
            for (JsonObject a : Json.objects(Json.arr(conf, "attendees"))) {
                invited |= !sip.isEmpty() && sip.equals(Json.str(a, "phone"));
            }
            if ((me.equals(Json.str(conf, "ownerId")) || invited) && !"Destroyed".equals(Json.str(conf, "conferenceState"))) {
                mine.add(conf);
            }
        }
        mine.sort((a, b) -> Json.str(a, "startTime").compareTo(Json.str(b, "startTime")));
        if (c.param("sortType").startsWith("DESC")) {
            Collections.reverse(mine);
        }
        int size = Math.max(c.intParam("pageSize", 10), 1);
        int index = Math.max(c.intParam("pageIndex", 1), 1);
        JsonObject page = Json.page(mine, index, size);
        JsonObject data = new JsonObject();
        data.add("data", page.get("list"));
        data.addProperty("totalPages", Json.num(page, "totalPage"));
        JsonObject o = result("0", "success");
        o.add("data", data);
        return o;
    }

    /** ScheduleMeetingDetailResult: the conference and one page of its attendees, numbers as participantID. */
    private static Object detail(JsonObject conf, int pageSize) {
        JsonObject conferenceData = new JsonObject();
        for (String k : new String[]{"conferenceID", "mediaTypes", "startTime", "subject", "accessNumber"}) {
            conferenceData.addProperty(k, Json.str(conf, k));
        }
        conferenceData.add("passwordEntry", Json.arr(conf, "passwordEntry").deepCopy());
        List<JsonObject> attendees = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.arr(conf, "attendees"))) {
            JsonObject shown = a.deepCopy();
            shown.addProperty("participantID", number(a));
            attendees.add(shown);
        }
        JsonObject page = Json.page(attendees, 1, pageSize);
        JsonObject info = new JsonObject();
        info.add("data", page.get("list"));
        info.addProperty("pageIndex", 1);
        info.addProperty("pageSize", pageSize);
        info.addProperty("totalCount", attendees.size());
        JsonObject detail = new JsonObject();
        detail.add("conferenceData", conferenceData);
        detail.add("data", info);
        JsonObject o = result("0", "success");
        o.add("data", detail);
        return o;
    }
}
