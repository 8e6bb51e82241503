package app.ui.dialog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtil {

    /**
     * SHA-256 of the text as lower-case hex (the password digest sent instead of the password).
     */
    public static String sign(String in) {
        try {
            // A failure gives "" rather than an exception; a real digest is always 64 hex
            // characters.
            return hex(MessageDigest.getInstance("SHA-256").digest(in.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * HMAC-SHA256 of data keyed with key, as lower-case hex. An empty key signs with an empty
     * result, as there is nothing to key the MAC with.
     */
    public static String signWithKey(String key, String data) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x keeps the leading zero and reads the byte unsigned: -1 becomes "ff" and 10
            // becomes "0a".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
