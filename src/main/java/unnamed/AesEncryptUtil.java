package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the phone number sent as phoneData: AES/CBC/PKCS5Padding, the cipher text in Base64
 * without line breaks. The key and IV (16 characters each) are settings: the system properties
 * "bk.aes.key" and "bk.aes.iv", with the defaults below, which the server stand-in uses too.
 */
public class AesEncryptUtil {
    public static final String DEFAULT_KEY = "bk-phone-aes-key";
    public static final String DEFAULT_IV = "bk-phone-aes-iv0";

    public static String encryptAES(String data) throws Exception {
        // Key and IV are the UTF-8 bytes of the settings. AES needs a 16, 24 or 32-byte key and
        // CBC a 16-byte IV; other lengths make init throw.
        byte[] key = System.getProperty("bk.aes.key", DEFAULT_KEY).getBytes(StandardCharsets.UTF_8);
        byte[] iv = System.getProperty("bk.aes.iv", DEFAULT_IV).getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        // PKCS5 padding rounds up to the next 16 bytes, so an 11-digit number becomes 16 bytes,
        // which is 24 Base64 characters.
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
