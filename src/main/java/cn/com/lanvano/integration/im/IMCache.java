/*
 * Process-wide static holder for one IM account string, null until setAccount is called.
 */
package cn.com.lanvano.integration.im;

public class IMCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        IMCache.account = account;
    }
}
