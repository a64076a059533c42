package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * The login key pair of the replacement backend, made at start: a 1024-bit RSA key whose public
 * half is handed out as Base64 of its X.509 encoding; the app encrypts with RSA/ECB/PKCS1Padding in
 * blocks of at most 117 bytes, concatenates the blocks and Base64-encodes them.
 */
final class Rsa {

    private final KeyPair pair;
    private final String publicKey;

    Rsa() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024);
            pair = g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    String publicKey() {
        return publicKey;
    }

    /** Decrypts Base64 text made with the public key; null when it is not such text. */
    String decrypt(String base64) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(base64.trim().replace(' ', '+'));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += 128) {
                out.writeBytes(c.doFinal(data, i, Math.min(128, data.length - i)));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
