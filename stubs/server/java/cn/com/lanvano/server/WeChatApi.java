// Stand-in for WeChat's web API (api.weixin.qq.com/sns/): the login's code for a token, the token for the user's profile.
package cn.com.lanvano.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers GET requests with plain JSON, as WeChat does: a failure is {errcode, errmsg}. A code is
 * what the WeChat client hands the app once its user allows the login; it is good once, for five
 * minutes, and the access token it buys reads that user's profile for two hours.
 */
final class WeChatApi {
    private static final long CODE_MILLIS = 5 * 60 * 1000L;
    private static final int TOKEN_SECONDS = 7200;

    private final Store store;
    /** openid -> the WeChat user's profile, in the shape /sns/userinfo answers. */
    private final Map<String, Map<String, Object>> profiles = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();

    WeChatApi(Store store) {
        this.store = store;
    }

    /** The WeChat user (made on first need) allows the app's login: a new code for that user. */
    String allowLogin(String openid, String nickName, int sex) {
        Map<String, Object> profile = profiles.computeIfAbsent(openid, k -> new LinkedHashMap<>());
        profile.put("openid", openid);
        profile.put("nickname", nickName);
        profile.put("sex", sex);
        profile.put("headimgurl", "");
        String code = store.hex(16);
        codes.put(code, openid);
        codeExpiry.put(code, System.currentTimeMillis() + CODE_MILLIS);
        return code;
    }

    void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        Map<String, Object> answer;
        synchronized (store) {
            if (path.equals("/sns/oauth2/access_token")) {
                answer = accessToken(query);
            } else if (path.equals("/sns/userinfo")) {
                answer = userInfo(query);
            } else {
                answer = error(40066, "invalid url");
            }
        }
        BackendServer.log("GET %s -> %s", path, answer.containsKey("errcode") ? answer.get("errmsg") : "ok");
        byte[] out = new com.google.gson.Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
    }

    /** The code is used up whether or not it still held. */
    private Map<String, Object> accessToken(Map<String, String> query) {
        if (!"authorization_code".equals(query.get("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        String code = query.get("code");
        String openid = code == null ? null : codes.remove(code);
        Long expiry = code == null ? null : codeExpiry.remove(code);
        if (openid == null || expiry < System.currentTimeMillis()) {
            return error(40029, "invalid code");
        }
        String token = store.hex(24);
        tokens.put(token, openid);
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", token);
        m.put("expires_in", TOKEN_SECONDS);
        m.put("refresh_token", store.hex(24));
        m.put("openid", openid);
        m.put("scope", "snsapi_userinfo");
        return m;
    }

    private Map<String, Object> userInfo(Map<String, String> query) {
        String token = query.get("access_token");
        String openid = token == null ? null : tokens.get(token);
        if (openid == null) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (tokenExpiry.get(token) < System.currentTimeMillis()) {
            return error(42001, "access_token expired");
        }
        if (!openid.equals(query.get("openid"))) {
            return error(40003, "invalid openid");
        }
        return profiles.get(openid);
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", msg);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }
}
