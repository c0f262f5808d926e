package cn.com.lanvano.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptManager {
    public static final String saltKey = "SqGSIb3DQEBAQUA5";

    /**
     * 加密密码：加盐MD5后取第4到16位
     */
    public static String getEncryptPassword(String msg) {
        // substring(4, 16) keeps hex characters 4 to 15 of the 32-character digest, so the result
        // is always 12 characters long.
        return getMD5String(getMD5WithSalt(msg.getBytes())).substring(4, 16);
    }

    /**
     * 加密userName：取字符编码为3的倍数的字符，没有则取前8位
     */
    public static String getEncryptUserName(String msg) {
        char[] msgChar = msg.toCharArray();

        StringBuilder resultMsg = new StringBuilder();
        for (char c : msgChar) {
            int num = c;
            // Keeps characters whose code is a multiple of 3; for example, "abc" (codes 97, 98,
            // 99) yields "c".
            if (num % 3 == 0) {
                resultMsg.append(c);
            }
        }

        if (resultMsg.length() == 0) {
            // Used only when no character qualified; this takes up to the first 8 characters, so
            // an empty name stays empty.
            resultMsg.append(msg.substring(0, Math.min(8, msg.length())));
        }

        return resultMsg.toString();
    }

    /**
     * MD5加密
     */
    public static String getMD5(byte[] fp) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }

        return getMD5String(md.digest(fp));
    }

    /**
     * byte to MD5String
     */
    public static String getMD5String(byte[] bytes) {
        String result = " ";
        String[] hexDigits = new String[16];
        hexDigits[0] = "0";
        hexDigits[1] = "1";
        hexDigits[2] = "2";
        hexDigits[3] = "3";
        hexDigits[4] = "4";
        hexDigits[5] = "5";
        hexDigits[6] = "6";
        hexDigits[7] = "7";
        hexDigits[8] = "8";
        hexDigits[9] = "9";
        hexDigits[10] = "a";
        hexDigits[11] = "b";
        hexDigits[12] = "c";
        hexDigits[13] = "d";
        hexDigits[14] = "e";
        hexDigits[15] = "f";

        // Reads exactly 16 bytes, the MD5 digest length, and turns each byte into two lowercase
        // hex digits.
        for (int i = 0; i < 16; i++) {
            // The byte is sign-extended before the shift, so the mask is needed: 0xA5 gives 0xA
            // and then 0x5, which is "a5". The leading space in result is removed by trim.
            result += hexDigits[(int) (bytes[i] >>> 4) & 0xf];
            result += hexDigits[bytes[i] & 0xf];
        }

        return result.trim();
    }

    /**
     * 使用盐值加密之前的字符串
     */
    public static byte[] getMD5WithSalt(byte[] bytes) {
        String reversedSaltKey = StringUtil.reverse(saltKey);
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        // The digest covers the reversed salt bytes first and then the message bytes, because
        // digest(bytes) adds bytes before it finishes.
        md.reset();
        md.update(reversedSaltKey.getBytes());
        return md.digest(bytes);
    }
}
