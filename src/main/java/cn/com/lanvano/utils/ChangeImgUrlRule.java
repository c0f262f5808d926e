package cn.com.lanvano.utils;

import android.text.TextUtils;

/**
 * Image URLs of the OSS bucket: a style rule such as "rule400" asks for a scaled copy, and
 * changeUrl gives back the original.
 */
public class ChangeImgUrlRule {
    private static final String STYLE = "?x-oss-process=style/";

    public static String chageUrlWithRule(String url, String rule) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return url;
        }
        return changeUrl(url) + STYLE + rule;
    }

    public static String changeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        int i = url.indexOf(STYLE);
        return i < 0 ? url : url.substring(0, i);
    }
}
