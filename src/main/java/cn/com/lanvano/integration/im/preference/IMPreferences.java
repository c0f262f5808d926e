/*
 * Stores and reads the IM account and token as strings in a private SharedPreferences file,
 * through static helpers. init must be called with a Context before any read or write, because
 * getSharedPreferences uses the stored context on every call.
 */
package cn.com.lanvano.integration.im.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Sp sp的help类
 */
public class IMPreferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";
    private static final String SP_NAME = "IM";

    /**
     * Set only by init; until then it is null and every accessor throws NullPointerException.
     */
    private static Context context;

    static SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // Returns null when the key was never saved.
        return getSharedPreferences().getString(key, null);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);

    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);

    }


    public static void init(Context context) {
        IMPreferences.context = context;
    }

    private static void saveString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks the caller until the file is written; its boolean
        // result is not checked.
        editor.commit();
    }

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);

    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);

    }
}
