package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.opensdk.standin.ConferenceServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * Replacement for the app's backend server (not part of the app): answers the endpoints of
 * app.remote.api.ApiService that the app's jobs call, from data loaded out of a JSON file and kept
 * in memory, changed by the app's own requests. Runs on 127.0.0.1 on the JDK's HTTP server.
 *
 * Command line: {@code --port N --data FILE}. In a test JVM: {@link #start(int, Path)}.
 */
public final class BackendServer {

    private final HttpServer http;
    private final Store store;
    private final Rsa rsa;
    private final Router router = new Router();
    private final boolean verbose;

    private BackendServer(int port, Store store, boolean verbose) throws IOException {
        this.store = store;
        this.verbose = verbose;
        this.rsa = new Rsa();
        AuthApi.register(router);
        ConsoleApi.register(router);
        AccountApi.register(router);
        ContactApi.register(router);
        RequirementApi.register(router);
        OrderApi.register(router);
        FinanceApi.register(router);
        FileApi.register(router);
        MeetingApi.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server on 127.0.0.1 (port 0 = a free one) with the data of the given JSON file. The
     * meeting cloud of this JVM (the conference stand-in, which the app's meeting SDK signs in to)
     * gets the meeting accounts and conferences of the same data; the IM stand-in's file messages
     * keep their files here (under nim/), served at the URL they carry.
     */
    public static BackendServer start(int port, Path dataFile) throws IOException {
        ConferenceServer.getInstance().load(dataFile.toString());
        BackendServer server = new BackendServer(port, Store.load(dataFile), false);
        NIMClient.getService(MsgService.class).setFileHost((name, data) -> {
            synchronized (server.store) {
                String key = "nim/" + server.store.newId("f") + "-" + name.replaceAll("[^\\w.\\-]", "_");
                server.store.putFile(key, name, data);
                return server.baseUrl() + key;
            }
        });
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give the app's {@code torvatix.api} setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The server's data, for a test to read what the app changed. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    Rsa rsa() {
        return rsa;
    }

    boolean verbose() {
        return verbose;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Call call = new Call(this, ex, body);
            Object result;
            synchronized (store) {
                result = dispatch(call);
            }
            if (verbose) {
                System.out.println(ex.getRequestMethod() + " /" + call.path + " -> "
                        + (result instanceof JsonObject ? ((JsonObject) result).get("resultCode") : "bytes"));
            }
            send(ex, call, result);
        } catch (Exception | Error e) {
            e.printStackTrace();
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(msg);
            }
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Call call) throws Exception {
        Router.Route route = router.find(call.method, call.path);
        call.user = store.userByToken(call.header("userToken"));
        try {
            if (route == null) {
                return FileApi.serve(call);
            }
            if (route.auth && call.user == null) {
                throw new ApiError("401", "登录已失效，请重新登录");
            }
            return route.handler.handle(call);
        } catch (ApiError e) {
            return e.httpStatus != 200 ? new Reply(e.httpStatus, Json.error(e.code, e.getMessage()))
                    : Json.error(e.code, e.getMessage());
        }
    }

    private static void send(HttpExchange ex, Call call, Object result) throws IOException {
        Reply reply = result instanceof Reply ? (Reply) result : new Reply(200, result);
        if (reply.json != null) {
            byte[] data = reply.json.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(reply.status, data.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
            return;
        }
        Bytes bytes = reply.bytes;
        byte[] data = bytes.data;
        int status = 200;
        String range = call.header("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", -1);
            int from = se[0].isEmpty() ? 0 : (int) Math.min(Long.parseLong(se[0]), data.length);
            int to = se.length > 1 && !se[1].isEmpty() ? (int) Math.min(Long.parseLong(se[1]) + 1, data.length) : data.length;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (to - 1) + "/" + data.length);
            data = Arrays.copyOfRange(data, from, Math.max(from, to));
            status = 206;
        }
        ex.getResponseHeaders().set("Content-Type", bytes.type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (bytes.fileName != null) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment;filename="
                    + URLEncoder.encode(bytes.fileName, "UTF-8"));
        }
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** A handler's answer with an HTTP status other than 200, or raw bytes. */
    static final class Reply {
        final int status;
        final JsonElement json;
        final Bytes bytes;

        Reply(int status, Object result) {
            this.status = status;
            this.json = result instanceof JsonElement ? (JsonElement) result : null;
            this.bytes = result instanceof Bytes ? (Bytes) result : null;
        }
    }

    /** A file answer: its bytes, content type and (for downloads) its name. */
    static final class Bytes {
        final byte[] data;
        final String type;
        final String fileName;

        Bytes(byte[] data, String type, String fileName) {
            this.data = data;
            this.type = type;
            this.fileName = fileName;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = 8080;
        String data = "stubs/backend/data.json";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if ("--port".equals(args[i])) {
                port = Integer.parseInt(args[i + 1]);
            } else if ("--data".equals(args[i])) {
                data = args[i + 1];
            }
        }
        BackendServer server = new BackendServer(port, Store.load(Paths.get(data)), true);
        System.out.println("backend listening on " + server.baseUrl() + " with data " + data);
        new CountDownLatch(1).await();
    }
}
