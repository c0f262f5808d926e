/*
 * Stores the OkHttp cookies of one configured host in SharedPreferences, keyed by that host, as a
 * JSON list of cookie strings. Saving merges new cookies into the stored list, and loading parses
 * the stored strings back into cookies for requests to that host. Every request, to this host or
 * any other, also gets the cookie strings from AESCipher.addCookie appended.
 */
package cn.com.lanvano.app.http;

import android.text.TextUtils;

import cn.com.lanvano.utils.AESCipher;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MyCookieJar implements CookieJar {
    /**
     * Compared with url.host() by exact string equality, so a subdomain of this host is treated as
     * another host.
     */
    private String host;

    public MyCookieJar(String host) {
        this.host = host;
    }

    //转成String串保存
    private String getCookieString(List<Cookie> cookies) {
        List<String> cookieList = new ArrayList<>();
        for (Cookie c : cookies) {
            cookieList.add(c.toString());
        }
        // Each cookie is kept in its Set-Cookie string form, so Cookie.parse can read it back in
        // getCookies.
        return GsonUtil.getJson(cookieList);
    }

    //转成List<Cookie>
    private List<Cookie> getCookies(HttpUrl url, String cookieString) {
        List<Cookie> cookies = new ArrayList<>();
        //拿到json串，直接把cookie添加了
        List<String> kcookies = new ArrayList<>();
        if (!TextUtils.isEmpty(cookieString)) {
            kcookies = GsonUtil.json2Collection(cookieString, String.class);
        }
        // Extra cookie strings are appended after the stored ones, so a request to this host
        // carries both sets.
        kcookies.addAll(AESCipher.addCookie());
        for (String coo : kcookies) {
            cookies.add(Cookie.parse(url, coo));
        }
        return cookies;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Only an exact host match reads stored cookies; any other host gets just the extra
        // cookies from the else branch.
        if (url.host().equals(host)) {
            //这里通过SharedPreferences获取到了保存的Cookie
            return getCookies(url, SharedPreferenceUtil.getString(host));
        } else {
            List<Cookie> cookies = new ArrayList<>();
            List<String> kcookies = new ArrayList<>();
            kcookies.addAll(AESCipher.addCookie());
            for (String coo : kcookies) {
                cookies.add(Cookie.parse(url, coo));
            }
            return cookies;
        }
    }

    /**
     * A stored cookie counts as superseded when any incoming cookie has the same name, domain and
     * path; value and expiry are not compared.
     */
    private boolean isReplaced(Cookie old, List<Cookie> cookies) {
        for (Cookie c : cookies) {
            if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                    && c.path().equals(old.path())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        //这里通过SharedPreferences以host为Key保存url获得的Cookie
        if (url.host().equals(host)) {
            if (cookies.size() > 0) {
                // Each save merges into the stored list, a new cookie replacing a stored one with the
                // same name, domain and path. An empty list is skipped, so a
                // response without cookies never clears what was saved.
                List<Cookie> merged = new ArrayList<>();
                String stored = SharedPreferenceUtil.getString(host);
                if (!TextUtils.isEmpty(stored)) {
                    List<String> storedList = GsonUtil.json2Collection(stored, String.class);
                    for (String s : storedList) {
                        Cookie old = Cookie.parse(url, s);
                        // A stored string that no longer parses is dropped while merging, as is
                        // any stored cookie the incoming list supersedes.
                        if (old != null && !isReplaced(old, cookies)) {
                            merged.add(old);
                        }
                    }
                }
                // New cookies follow the kept old ones, so the stored list is ordered old first,
                // then the latest response's cookies.
                merged.addAll(cookies);
                SharedPreferenceUtil.saveString(host, getCookieString(merged));
            }
        }

    }

}
