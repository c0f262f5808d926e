// Stand-in for the app's backend: follows and fans, profile editing, the photo wall and levels.
package cn.com.lanvano.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A follow is one stored relation (follower, followed); the follow and fans lists show the other
 * side's profile, newest first, and the users' focusNum and fansNum count them. The photo wall is
 * kept per user as the app last saved it. A user's level follows the diamonds they have spent on
 * gifts, against the level table of the data file (catalog.json "levels").
 */
public final class SocialApi {
    private static final int MAX_PHOTOS = 9;

    private final Store store;
    /** Follower's id -> (followed user's id -> relation), in the order they were made. */
    private final Map<Integer, Map<Integer, Follow>> following = new HashMap<>();
    /** Followed user's id -> (follower's id -> relation). */
    private final Map<Integer, Map<Integer, Follow>> fans = new HashMap<>();
    /** User's id -> the photo wall, in the app's BackgroundImage shape. */
    private final Map<Integer, List<Map<String, Object>>> photos = new HashMap<>();
    private int nextFollowId = 1;
    private int nextPhotoId = 1;

    private static final class Follow {
        int id;
        int userId;
        int focusUserId;
        String createTime;
    }

    SocialApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        SocialApi api = server.store().social;
        server.route("/user/addFocus", api::addFocus);
        server.route("/user/cancelFocus", api::cancelFocus);
        server.route("/user/focusList", api::focusList);
        server.route("/user/fansList", api::fansList);
        server.route("/user/saveUserInfo", api::saveUserInfo);
        server.route("/user/updateUserSign", api::updateUserSign);
        server.route("/user/baseUserInfo", api::baseUserInfo);
        server.route("/user/myLevel", api::myLevel);
        server.route("/user/levelConfig", api::levelConfig);
    }

    // region follows

    boolean follows(int userId, int focusUserId) {
        return following.getOrDefault(userId, Map.of()).containsKey(focusUserId);
    }

    private Reply addFocus(Call call) {
        User u = call.user();
        User target = store.user(call.integer("foucsUserId", 0));
        if (target == null) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        if (target == u) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "不能关注自己");
        }
        if (follows(u.id, target.id)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "已关注");
        }
        follow(u, target);
        return Reply.ok(1);
    }

    private void follow(User u, User target) {
        Follow f = new Follow();
        f.id = nextFollowId++;
        f.userId = u.id;
        f.focusUserId = target.id;
        f.createTime = Store.now();
        following.computeIfAbsent(u.id, k -> new LinkedHashMap<>()).put(target.id, f);
        fans.computeIfAbsent(target.id, k -> new LinkedHashMap<>()).put(u.id, f);
        u.focusNum++;
        target.fansNum++;
    }

    private Reply cancelFocus(Call call) {
        User u = call.user();
        int targetId = call.integer("foucsUserId", 0);
        if (!follows(u.id, targetId)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "未关注该用户");
        }
        following.get(u.id).remove(targetId);
        fans.get(targetId).remove(u.id);
        u.focusNum--;
        User target = store.user(targetId);
        if (target != null) {
            target.fansNum--;
        }
        return Reply.ok(1);
    }

    /** The caller's follows, newest first; with focusUserId only the follow of that user, if any. */
    private Reply focusList(Call call) {
        User u = call.user();
        String only = call.str("focusUserId");
        List<Object> list = new ArrayList<>();
        for (Follow f : following.getOrDefault(u.id, Map.of()).values()) {
            if (only == null || only.isEmpty() || only.equals(String.valueOf(f.focusUserId))) {
                list.add(0, member(f, store.user(f.focusUserId)));
            }
        }
        return Reply.okList(list);
    }

    /** Those who follow the caller, newest first. */
    private Reply fansList(Call call) {
        User u = call.user();
        List<Object> list = new ArrayList<>();
        for (Follow f : fans.getOrDefault(u.id, Map.of()).values()) {
            list.add(0, member(f, store.user(f.userId)));
        }
        return Reply.okList(list);
    }

    /** A relation in the app's MemberListResponse shape (all text), showing the other side. */
    private Map<String, Object> member(Follow f, User other) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(f.id));
        m.put("createTime", f.createTime);
        m.put("userId", String.valueOf(f.userId));
        m.put("focusUserId", String.valueOf(f.focusUserId));
        m.put("nickName", other.nickName);
        m.put("ico", other.ico);
        m.put("sex", String.valueOf(other.sex));
        m.put("signName", other.signName);
        m.put("roomId", other.roomId == 0 ? null : String.valueOf(other.roomId));
        m.put("curRoomId", currentRoom(other));
        return m;
    }

    /** The id of the room the user is in now, as text, or null. */
    String currentRoom(User u) {
        for (Room room : store.rooms.values()) {
            if (room.present.contains(u.id)) {
                return String.valueOf(room.id);
            }
        }
        return null;
    }

    // endregion

    // region profile

    /**
     * Saves the profile fields the app sends (those it leaves out stay as they were) and, when it
     * sends bgImgs, the whole photo wall; nothing is saved when any part is refused.
     */
    private Reply saveUserInfo(Call call) {
        User u = call.user();
        JsonElement info = call.body.get("userInfo");
        JsonObject o = info != null && info.isJsonObject() ? info.getAsJsonObject() : new JsonObject();
        String nickName = text(o, "nickName");
        if (o.has("nickName") && (nickName == null || nickName.trim().isEmpty())) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "昵称不能为空");
        }
        JsonElement imgs = call.body.get("bgImgs");
        if (imgs != null && imgs.isJsonArray() && imgs.getAsJsonArray().size() > MAX_PHOTOS) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "最多上传" + MAX_PHOTOS + "张照片");
        }
        if (nickName != null) {
            u.nickName = nickName.trim();
        }
        u.ico = o.has("ico") ? text(o, "ico") : u.ico;
        u.birthDate = o.has("birthDate") ? text(o, "birthDate") : u.birthDate;
        u.signName = o.has("signName") ? text(o, "signName") : u.signName;
        u.love = o.has("love") ? text(o, "love") : u.love;
        u.sex = o.has("sex") ? o.get("sex").getAsInt() : u.sex;
        if (imgs != null && imgs.isJsonArray()) {
            List<Map<String, Object>> wall = new ArrayList<>();
            for (JsonElement e : imgs.getAsJsonArray()) {
                JsonObject img = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", nextPhotoId++);
                m.put("userId", u.id);
                m.put("bgImgUrl", text(img, "bgImgUrl"));
                m.put("isDefault", wall.isEmpty());
                m.put("createTime", Store.now());
                m.put("hrefType", img.has("hrefType") ? img.get("hrefType").getAsInt() : 0);
                m.put("hrefId", text(img, "hrefId"));
                wall.add(m);
            }
            photos.put(u.id, wall);
        }
        call.store.profile(u);
        return Reply.ok(true);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Reply updateUserSign(Call call) {
        User u = call.user();
        String sign = call.str("signName");
        u.signName = sign == null ? null : sign.trim();
        return Reply.ok(true);
    }

    /** The user's photo wall, in the app's BackgroundImage shape. */
    List<Map<String, Object>> photos(int userId) {
        return photos.getOrDefault(userId, new ArrayList<>());
    }

    /** A user named by id or by userNo, in the app's BaseUserInfo shape. */
    private Reply baseUserInfo(Call call) {
        call.user();
        String userNo = call.str("userNo");
        User u = call.str("userId") != null ? store.user(call.integer("userId", 0)) : null;
        if (u == null && userNo != null) {
            u = store.findByUserNo(userNo);
        }
        if (u == null) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        refreshLevel(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("signName", u.signName);
        m.put("ico", u.ico);
        m.put("nickName", u.nickName);
        m.put("userNo", u.userNo);
        m.put("levelId", u.userLevelId);
        m.put("levelName", u.levelName);
        return Reply.ok(m);
    }

    // endregion

    // region levels

    /** The data file's level types, each with the diamonds spent that its levels need. */
    private List<JsonObject> levelTypes() {
        return store.catalog.list("levels", "");
    }

    /** The diamonds spent that each level needs, level 1 first. */
    private List<Integer> levelMins() {
        List<Integer> mins = new ArrayList<>();
        for (JsonObject type : levelTypes()) {
            for (JsonElement e : type.getAsJsonArray("minValues")) {
                mins.add(e.getAsInt());
            }
        }
        return mins;
    }

    /** The level type's name and the level's place in its type, e.g. "青铜2". */
    private String levelName(int level) {
        int perType = levelTypes().get(0).getAsJsonArray("minValues").size();
        return levelTypes().get((level - 1) / perType).get("levelTypeName").getAsString() + ((level - 1) % perType + 1);
    }

    /** Sets the user's level from the diamonds they have spent on gifts; returns the user. */
    User refreshLevel(User u) {
        List<Integer> mins = levelMins();
        long spent = store.ranks.spent(u.id);
        int level = 1;
        while (level < mins.size() && spent >= mins.get(level)) {
            level++;
        }
        u.userLevelId = level;
        u.levelName = levelName(level);
        return u;
    }

    private Reply myLevel(Call call) {
        User u = refreshLevel(call.user());
        List<Integer> mins = levelMins();
        int level = u.userLevelId;
        boolean top = level >= mins.size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ico", u.ico);
        m.put("nickName", u.nickName);
        m.put("curLeveName", u.levelName);
        m.put("nextLevelName", top ? u.levelName : levelName(level + 1));
        m.put("curDiamond", (int) store.ranks.spent(u.id));
        m.put("curMinDiamond", mins.get(level - 1));
        m.put("nextDiamond", mins.get(top ? level - 1 : level));
        return Reply.ok(m);
    }

    /** One entry per level type: the diamonds its first level needs and its name. */
    private Reply levelConfig(Call call) {
        List<Object> list = new ArrayList<>();
        for (JsonObject type : levelTypes()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("minValue", type.getAsJsonArray("minValues").get(0).getAsString());
            m.put("levelType", type.get("levelType").getAsString());
            m.put("levelTypeName", type.get("levelTypeName").getAsString());
            list.add(m);
        }
        return Reply.okList(list);
    }

    // endregion

    // region test API

    /** Makes the user follow the other, as /user/addFocus would. */
    public void follow(int userId, int focusUserId) {
        synchronized (store) {
            if (!follows(userId, focusUserId) && userId != focusUserId) {
                follow(store.user(userId), store.user(focusUserId));
            }
        }
    }

    // endregion
}
