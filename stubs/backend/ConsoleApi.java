package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Home content, app version, dictionaries and role menus (api/console). */
final class ConsoleApi {

    private ConsoleApi() {
    }

    static void register(Router r) {
        r.open("api/console/v01/listAppPortalHomeBannerWithoutToken.do",
                c -> Json.list(Json.objects(c.store.items("banners"))));
        r.open("api/console/v01/listPortalNewsWithoutToken.do", c -> Json.page(
                Json.newestFirst(Json.objects(c.store.items("news"))), c.intParam("pageNo", 1), c.intParam("pageSize", 10)));
        r.open("api/console/v01/isUpdateVersion.do", ConsoleApi::version);
        r.auth("api/console/v01/selectSystemDictionaryType.do", c -> dictionary(c, c.param("type")));
        r.auth("api/console/v01/selectBusinessDictionaryType.do",
                c -> dictionary(c, c.param("type").isEmpty() ? "MEETING_NETWORK" : c.param("type")));
        r.auth("api/console/v01/listPortalAccountMatchRole.do", ConsoleApi::matchRoles);
        r.auth("api/console/v01/listPortalRoleFunction.do", c -> roleList(c, "functions", "functionId"));
        r.auth("api/console/v01/listPortalRoleMenu.do", c -> roleList(c, "menus", "menuId"));
    }

    /**
     * VersionVO: the newest version, {@code updateFlag} when it is newer than the app's (header
     * appVersion); forced ({@code status} 1) for an app older than the release's forcedBelow.
     */
    private static Object version(Call c) {
        JsonObject v = c.store.one("version");
        JsonObject o = Json.ok(v);
        o.addProperty("updateFlag", compare(Json.str(v, "version"), c.header("appVersion")) > 0);
        // an app older than forcedBelow must update: status 1 (forced) instead of the release's own
        if (!Json.str(v, "forcedBelow").isEmpty() && compare(Json.str(v, "forcedBelow"), c.header("appVersion")) > 0) {
            o.addProperty("status", 1);
        }
        String url = Json.str(v, "url");
        if (!url.isEmpty() && !url.contains("://")) {
            o.addProperty("url", c.baseUrl() + url);
        }
        return o;
    }

    /** Compares dotted version numbers ("2.1.0" > "2.0.9"); a missing one counts as 0. */
    static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b == null ? new String[0] : b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** DictionaryTypeVO / NetworkSpeedVO: the {itemName, itemValue} entries of one dictionary type. */
    private static Object dictionary(Call c, String type) {
        return Json.list(Json.objects(Json.arr(c.store.one("dictionaries"), type)));
    }

    /** PortalAccountMatchRoleVO: the membership plans, of one {@code accountSubType} when asked. */
    private static Object matchRoles(Call c) {
        String sub = c.param("accountSubType");
        return Json.list(Json.filter(c.store.items("membershipPlans"),
                p -> sub.isEmpty() || sub.equals(Json.str(p, "accountSubType"))));
    }

    /** The menu or function ids of a role as [{menuId}] / [{functionId}]. */
    private static Object roleList(Call c, String field, String key) {
        String roleId = c.param("roleId").isEmpty() ? Json.str(c.me(), "roleId") : c.param("roleId");
        JsonObject role = c.store.item("roles", roleId);
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = Json.arr(role, field);
        for (JsonElement id : ids) {
            JsonObject o = new JsonObject();
            o.addProperty(key, id.getAsString());
            out.add(o);
        }
        return Json.list(out);
    }
}
