// Stand-in for the app's backend: one decoded request as an endpoint sees it.
package cn.com.lanvano.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The decrypted JSON body, the caller's token and the host the app asked for. */
final class Call {
    final Store store;
    final JsonObject body;
    /** The host (and port) of the URL the app requested, for URLs handed back to it. */
    final String host;
    private final Integer tokenUserId;

    Call(Store store, JsonObject body, String host, Integer tokenUserId) {
        this.store = store;
        this.body = body;
        this.host = host;
        this.tokenUserId = tokenUserId;
    }

    String str(String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The field as text, failing with the message when it is missing or blank. */
    String required(String name, String message) {
        String value = str(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, message);
        }
        return value.trim();
    }

    int integer(String name, int fallback) {
        JsonElement e = body.get(name);
        try {
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException x) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "参数错误: " + name);
        }
    }

    double number(String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    /** The logged-in caller, or null. */
    User optionalUser() {
        return store.sessionUser(tokenUserId);
    }

    /** The logged-in caller; without a valid session the app is told its login is no longer valid. */
    User user() {
        User u = optionalUser();
        if (u == null) {
            throw new Reply.Failure(Store.CODE_LOGIN_INVALID, "登录已失效，请重新登录");
        }
        return u;
    }
}
