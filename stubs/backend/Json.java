package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** JSON helpers of the replacement backend: the BaseVO envelope, paging, field reads. */
final class Json {

    private Json() {
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", "200");
        o.addProperty("resultMessage", "操作成功");
        return o;
    }

    /** A copy of {@code body} inside the success envelope. */
    static JsonObject ok(JsonObject body) {
        JsonObject o = body.deepCopy();
        o.addProperty("resultCode", "200");
        o.addProperty("resultMessage", "操作成功");
        return o;
    }

    static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMessage", message);
        return o;
    }

    /** {@code {"list": [...]}} with every item. */
    static JsonObject list(Collection<JsonObject> items) {
        JsonObject o = ok();
        o.add("list", array(items));
        return o;
    }

    /** One page (1-based {@code pageNo}) of {@code items}, with the paging fields the VOs read. */
    static JsonObject page(List<JsonObject> items, int pageNo, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int no = Math.max(pageNo, 1);
        int from = Math.min((no - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        JsonObject o = list(items.subList(from, to));
        int pages = (items.size() + size - 1) / size;
        o.addProperty("pageNo", no);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", items.size());
        o.addProperty("totalPage", pages);
        o.addProperty("isFirstPage", no == 1);
        o.addProperty("isLastPage", no >= pages);
        return o;
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject i : items) {
            a.add(i.deepCopy());
        }
        return a;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(a)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject byId(JsonArray a, String id) {
        for (JsonObject o : objects(a)) {
            if (id != null && id.equals(str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Newest first by {@code createTime}. */
    static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
        return out;
    }
}
