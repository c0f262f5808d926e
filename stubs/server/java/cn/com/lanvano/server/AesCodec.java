// Stand-in for the app's backend: the AES of its wire protocol (the parameters of cn.com.lanvano.utils.AESCipher).
package cn.com.lanvano.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the app's one key: a random 16-byte IV in front of the cipher text,
 * the whole Base64 encoded. Request bodies, responses and the login token use it.
 */
final class AesCodec {
    private static final String KEY = "lanvanoVoiceApp1";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecretKeySpec SECRET = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
    private static final SecureRandom RANDOM = new SecureRandom();

    private AesCodec() {
    }

    static String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, SECRET, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.getEncoder().encodeToString(out);
    }

    static String decrypt(String encrypted) throws Exception {
        byte[] in = Base64.getMimeDecoder().decode(encrypted.trim());
        if (in.length <= 16) {
            throw new IllegalArgumentException("not an AES message");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, SECRET, new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
}
