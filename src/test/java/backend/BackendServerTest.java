package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The replacement backend's sign-in rules that every job rests on. */
public class BackendServerTest {

    private static BackendServer server;
    private static final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.start(0, Paths.get("stubs/backend/data.json"));
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JsonObject send(HttpRequest.Builder request) throws Exception {
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static JsonObject post(String path, String token, String body) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("userToken", token)
                .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    /** The app's login body: RSA blocks of {"account", "password": md5} under the handed-out key, Base64, URL-encoded. */
    private static JsonObject login(String account, String password) throws Exception {
        String key = send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/oauth/v01/getRSAPublicKey.do")))
                .get("keyword").getAsString();
        PublicKey pk = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(password.getBytes(StandardCharsets.UTF_8))));
        byte[] plain = ("{\"account\":\"" + account + "\",\"password\":\"" + md5 + "\"}").getBytes(StandardCharsets.UTF_8);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, pk);
        ByteArrayOutputStream cipher = new ByteArrayOutputStream();
        for (int i = 0; i < plain.length; i += 117) {
            cipher.writeBytes(rsa.doFinal(plain, i, Math.min(117, plain.length - i)));
        }
        String body = URLEncoder.encode(Base64.getEncoder().encodeToString(cipher.toByteArray()), StandardCharsets.UTF_8);
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/oauth/v01/login.do"))
                .header("publicKey", key).POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    @Test
    public void loginAcceptsTheRightPasswordOnly() throws Exception {
        JsonObject ok = login("13800000001", "123456");
        assertEquals("200", ok.get("resultCode").getAsString());
        assertEquals("u-a", ok.get("id").getAsString());
        assertFalse(ok.get("accessToken").getAsString().isEmpty());

        JsonObject refused = login("13800000001", "654321");
        assertEquals("500", refused.get("resultCode").getAsString());
        assertEquals("账号或密码错误", refused.get("resultMessage").getAsString());
    }

    @Test
    public void anUnknownTokenIsRejected() throws Exception {
        String path = "api/main/v01/listMyUserRequirement.do";
        assertEquals("401", post(path, "no-such-token", "{}").get("resultCode").getAsString());
        String token = login("13900000001", "123456").get("accessToken").getAsString();
        JsonObject list = post(path, token, "{\"pageNo\":\"1\",\"state\":[]}");
        assertEquals("200", list.get("resultCode").getAsString());
        assertEquals(2, list.getAsJsonArray("list").size());
    }
}
