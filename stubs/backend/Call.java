package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** One request to the replacement backend: path, query, headers, body, and the signed-in account. */
final class Call {

    final BackendServer server;
    final Store store;
    final String method;
    final String path;
    final Map<String, String> query = new HashMap<>();
    final byte[] body;
    private final HttpExchange ex;
    private JsonElement json;
    /** The account whose {@code userToken} came with the request, or null. */
    JsonObject user;

    Call(BackendServer server, HttpExchange ex, byte[] body) {
        this.server = server;
        this.store = server.store();
        this.ex = ex;
        this.body = body;
        this.method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath();
        this.path = p.startsWith("/") ? p.substring(1) : p;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i);
                String v = i < 0 ? "" : kv.substring(i + 1);
                query.put(decode(k), decode(v));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (JsonNull when empty or not JSON). */
    JsonElement json() {
        if (json == null) {
            try {
                String t = text().trim();
                json = t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
            } catch (RuntimeException e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** The body as a JSON object (empty when it is something else). */
    JsonObject obj() {
        return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
    }

    /** A request field: from the JSON body, else from the query; "" when absent. */
    String param(String key) {
        String v = Json.str(obj(), key);
        return v.isEmpty() && query.containsKey(key) ? query.get(key) : v;
    }

    int intParam(String key, int def) {
        try {
            return Integer.parseInt(param(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The signed-in account (the route checked the token). */
    JsonObject me() {
        if (user == null) {
            throw new ApiError("401", "登录已失效，请重新登录");
        }
        return user;
    }

    /** The ids that stand for the signed-in user in documents: the account and its company account. */
    Set<String> parties() {
        Set<String> ids = new LinkedHashSet<>();
        JsonObject me = me();
        ids.add(Json.str(me, "id"));
        if (!Json.str(me, "parentId").isEmpty() && !"0".equals(Json.str(me, "parentId"))) {
            ids.add(Json.str(me, "parentId"));
        }
        return ids;
    }

    boolean mine(JsonObject item, String field) {
        return parties().contains(Json.str(item, field));
    }

    /** This server's address as the client reached it, e.g. {@code http://127.0.0.1:8080/}. */
    String baseUrl() {
        String host = header("Host");
        return host == null ? server.baseUrl() : "http://" + host + "/";
    }
}
