package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Path → handler table of the replacement backend; prefixes serve the REST paths with ids in them. */
final class Router {

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Map<String, Route> exact = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    /** An endpoint that needs a known {@code userToken}. */
    void auth(String path, Handler h) {
        exact.put(path, new Route(true, h));
    }

    /** An endpoint that answers without a token. */
    void open(String path, Handler h) {
        exact.put(path, new Route(false, h));
    }

    /** Every path under {@code prefix}; the handler checks its own credentials. */
    void prefix(String prefix, Handler h) {
        prefixes.put(prefix, new Route(false, h));
    }

    Route find(String method, String path) {
        Route r = exact.get(path);
        if (r != null) {
            return r;
        }
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            if (path.equals(e.getKey()) || path.startsWith(e.getKey() + "/")) {
                return e.getValue();
            }
        }
        return null;
    }
}
