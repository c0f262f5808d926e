/*
 * Converts objects to and from JSON through one shared Gson instance, which Gson allows across
 * threads.
 */
package cn.com.lanvano.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON to and from objects with one shared Gson.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String getJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T json2T(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> json2Collection(String json, Class<T> clazz) {
        // Builds the runtime type List of clazz, so the elements become clazz objects instead of
        // Gson's default maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
