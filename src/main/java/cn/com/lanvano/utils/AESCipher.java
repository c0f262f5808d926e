package cn.com.lanvano.utils;

import android.app.Application;
import android.util.Base64;

import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's AES (CBC, PKCS5 padding) with the server: a random 16-byte IV goes in front of the
 * cipher text and the whole is Base64 encoded. Request bodies, responses and the room's encrypted
 * messages (mic state, boxes, gifts, red packets) use KEY; game results use a key made from the
 * room id.
 */
public class AESCipher {
    public static final String KEY = "lanvanoVoiceApp1";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static SecretKeySpec sKey;

    /**
     * Prepares the app key; called once at start-up before any request.
     */
    public static void init(Application application) {
        sKey = keyOf(KEY.getBytes(StandardCharsets.UTF_8));
    }

    private static SecretKeySpec keyOf(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }

    public static String encrypt(String plain) throws Exception {
        return encrypt(sKey, plain);
    }

    public static String decrypt(String encrypted) throws Exception {
        return decrypt(sKey, encrypted);
    }

    public static String decryptMsg(String encrypted) throws Exception {
        return decrypt(sKey, encrypted);
    }

    public static String decryptRedPacket(String encrypted) throws Exception {
        return decrypt(sKey, encrypted);
    }

    public static String decryptMicState(String encrypted) throws Exception {
        return decrypt(sKey, encrypted);
    }

    /**
     * The key is the MD5 of the room id, so only members of that room can read the result.
     */
    public static String decryptByRoomId(String roomId, String encrypted) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(roomId.getBytes(StandardCharsets.UTF_8));
        return decrypt(keyOf(key), encrypted);
    }

    static String encrypt(SecretKeySpec key, String plain) throws Exception {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    static String decrypt(SecretKeySpec key, String encrypted) throws Exception {
        byte[] in = Base64.decode(encrypted.trim(), Base64.DEFAULT);
        if (in.length <= 16) {
            throw new IllegalArgumentException("not an AES message");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    /**
     * Cookies for every request: while a user is logged in, a token holding the user's id
     * encrypted with KEY, by which the server knows the user.
     */
    public static List<String> addCookie() {
        List<String> cookies = new ArrayList<>();
        UserInfo userInfo = UserCache.getUserInfo();
        if (userInfo != null) {
            try {
                cookies.add("token=" + encrypt(String.valueOf(userInfo.getId())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cookies;
    }
}
