/*
 * Static save and get helpers over one private SharedPreferences file; init must run before any
 * other call, since each one uses the field it sets.
 */
package cn.com.lanvano.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's one preferences file, opened once by init from the Application.
 */
public class SharedPreferenceUtil {
    private static final String NAME = "lanvano_config";
    /**
     * Null until init runs.
     */
    private static SharedPreferences sp;

    public static void init(Application application) {
        sp = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * True when the key is stored, whatever its value.
     */
    public static boolean exist(String key) {
        return sp.contains(key);
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static void saveString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after a save already sees the value.
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp.getString(key, null);
    }

    public static void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        // Missing keys read as null, 0 or false, so these getters can't tell a stored default from
        // no entry; exist() tells them apart.
        return sp.getInt(key, 0);
    }

    public static void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public static void saveStringSet(String key, Set<String> value) {
        // Stored as a fresh copy, so later changes to the caller's set don't touch what is saved.
        sp.edit().putStringSet(key, new HashSet<>(value)).apply();
    }

    /**
     * A copy the caller may change; empty when nothing is stored.
     */
    public static Set<String> getStringSet(String key) {
        return new HashSet<>(sp.getStringSet(key, new HashSet<>()));
    }
}
