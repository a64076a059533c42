package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The replacement backend's data, loaded from the JSON data file and kept in memory: one array per
 * kind of item ("accounts", "requirements", "orders" …), a few single objects ("version"), and what
 * the server issues itself (session tokens, verification codes, stored file bytes, password hashes).
 * "sessions" ({token, accountId}) are sessions an earlier login left open.
 * The public methods are for tests: they return copies.
 */
public final class Store {

    private final JsonObject root;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    private Store(JsonObject root) {
        this.root = root;
        for (JsonObject a : Json.objects(items("accounts"))) {
            passwords.put(Json.str(a, "id"), md5(Json.str(a, "password")));
            a.remove("password");
        }
        for (JsonObject t : Json.objects(items("sessions"))) {
            tokens.put(Json.str(t, "token"), Json.str(t, "accountId"));
        }
        for (JsonObject f : Json.objects(items("files"))) {
            byte[] data = Json.str(f, "text").getBytes(StandardCharsets.UTF_8);
            files.put(Json.str(f, "path"), data);
            f.addProperty("id", Json.str(f, "path"));
            f.addProperty("size", data.length);
        }
    }

    static Store load(Path file) throws IOException {
        return new Store(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- for the API classes (live objects; callers hold the store's lock) ----

    /** The live array of one kind of item (created empty when the data file has none). */
    JsonArray items(String kind) {
        JsonElement e = root.get(kind);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(kind, e);
        }
        return e.getAsJsonArray();
    }

    /** The live item of that kind with that id, or null. */
    JsonObject item(String kind, String id) {
        return Json.byId(items(kind), id);
    }

    /** The live item, or the error the app shows for a bad id. */
    JsonObject required(String kind, String id) {
        JsonObject o = item(kind, id);
        if (o == null) {
            throw ApiError.notFound();
        }
        return o;
    }

    /** A live single object of the data file ("version" …). */
    JsonObject one(String kind) {
        JsonElement e = root.get(kind);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(kind, e);
        }
        return e.getAsJsonObject();
    }

    String newId(String prefix) {
        return prefix + "-" + (++seq);
    }

    JsonObject account(String id) {
        return item("accounts", id);
    }

    JsonObject accountBy(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject a : Json.objects(items("accounts"))) {
            if (value.equals(Json.str(a, field))) {
                return a;
            }
        }
        return null;
    }

    /** The account a login name stands for: account, phone or e-mail. */
    JsonObject accountByLogin(String login) {
        JsonObject a = accountBy("account", login);
        if (a == null) {
            a = accountBy("phone", login);
        }
        return a != null ? a : accountBy("email", login);
    }

    String issueToken(String accountId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, accountId);
        return token;
    }

    /** Ends the account's sessions: their tokens are refused from now on. */
    void endSessions(String accountId) {
        tokens.values().removeIf(accountId::equals);
    }

    JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : account(id);
    }

    boolean isToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    boolean passwordMatches(String accountId, String md5) {
        return md5 != null && md5.equalsIgnoreCase(passwords.get(accountId));
    }

    void setPasswordMd5(String accountId, String md5) {
        passwords.put(accountId, md5.toLowerCase());
    }

    String issueCode(String recipient) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(recipient, code);
        return code;
    }

    /** Checks and uses up the code sent to {@code recipient}. */
    void useCode(String recipient, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(recipient))) {
            throw ApiError.fail("验证码错误");
        }
        codes.remove(recipient);
    }

    byte[] file(String path) {
        return files.get(path);
    }

    void putFile(String path, String name, byte[] data) {
        files.put(path, data);
        JsonObject f = item("files", path);
        if (f == null) {
            f = new JsonObject();
            items("files").add(f);
        }
        f.addProperty("id", path);
        f.addProperty("path", path);
        f.addProperty("name", name);
        f.addProperty("size", data.length);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- for tests (copies) ----

    /** A copy of every item of one kind. */
    public synchronized JsonArray list(String kind) {
        return items(kind).deepCopy();
    }

    /** A copy of the item of that kind with that id, or null. */
    public synchronized JsonObject find(String kind, String id) {
        JsonObject o = item(kind, id);
        return o == null ? null : o.deepCopy();
    }

    /** The verification code last sent to a phone or e-mail address, or null. */
    public synchronized String codeFor(String recipient) {
        return codes.get(recipient);
    }

    /** Whether {@code password} (plain) is the account's password now. */
    public synchronized boolean hasPassword(String accountId, String password) {
        return passwordMatches(accountId, md5(password));
    }

    /** The bytes stored under a file path (uploads and the data file's files), or null. */
    public synchronized byte[] fileBytes(String path) {
        byte[] b = files.get(path);
        return b == null ? null : b.clone();
    }
}
