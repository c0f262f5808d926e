// Stand-in for the app's backend: home lists, search, banners, the voice rooms, their mic seats, red packets and ranks.
package cn.com.lanvano.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every user owns one room (Store.roomOf). Lists hold the stored rooms, busiest first; entering
 * checks the password and hands out the voice token ([token, voice type]). The owner and the
 * admins manage the room: its settings, seat locks and mutes, kicks, and the seats of others. Each
 * change of the seats goes to the room's IM queue as the encrypted micState the app reads; game
 * results go there as gameState. Gifts sent in a room fill its red packet.
 */
final class RoomApi {
    static final int CODE_NO_ROOM = 1101;
    static final int CODE_NOT_ALLOWED = 1102;
    static final int CODE_SEAT_TAKEN = 1103;
    static final int CODE_RED_PACKET = 1104;
    /** Taking a rare seat of a radio room without guarding its anchor: the app offers the guard. */
    static final int CODE_NEED_GUARD = 11048;
    private static final int RADIO_CATEGORY = 80;
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private RoomApi() {
    }

    static void register(BackendServer server) {
        server.route("/index/hot", call -> list(call, 0));
        server.route("/index/category", call -> list(call, call.integer("categoryId", 0)));
        server.route("/index/search", RoomApi::search);
        server.route("/ad/byType", RoomApi::ads);
        server.route("/room/findRoomInfo", call -> Reply.ok(room(call, "roomId")));
        server.route("/room/validRoom", RoomApi::validRoom);
        server.route("/room/genToken", RoomApi::genToken);
        server.route("/room/updateRoomOnlineUserNum", RoomApi::onlineNum);
        server.route("/room/updateRoomName", RoomApi::updateName);
        server.route("/room/updateRoomCategory", RoomApi::updateTopic);
        server.route("/room/updateBgImg", RoomApi::updateBgImg);
        server.route("/room/updateRoomInfo", RoomApi::updateInfo);
        server.route("/room/kick", RoomApi::kick);
        server.route("/room/grabRedPacket", RoomApi::grabRedPacket);
        server.route("/mic/listState", RoomApi::micState);
        server.route("/mic/admin", RoomApi::micAdmin);
        server.route("/mic/setAdmin", RoomApi::setAdmin);
        server.route("/mic/clear", RoomApi::micClear);
        server.route("/mic/game", RoomApi::micGame);
        server.route("/mic/clearGiftCount", RoomApi::clearGiftCount);
        server.route("/sort/room/chDay", call -> rank(call, true, dayStart()));
        server.route("/sort/room/chWeek", call -> rank(call, true, weekStart()));
        server.route("/sort/room/conDay", call -> rank(call, false, dayStart()));
        server.route("/sort/room/conWeek", call -> rank(call, false, weekStart()));
    }

    static Room room(Call call, String field) {
        call.user();
        Room room = call.store.room(call.integer(field, 0));
        if (room == null) {
            throw new Reply.Failure(CODE_NO_ROOM, "房间不存在");
        }
        return room;
    }

    private static Room managed(Call call, String field) {
        Room room = room(call, field);
        if (!room.manages(call.user())) {
            throw new Reply.Failure(CODE_NOT_ALLOWED, "没有权限");
        }
        return room;
    }

    // region lists

    /** Category 0 is the hot list of all rooms; pageNum is the offset the app counts from. */
    private static Reply list(Call call, int category) {
        call.user();
        List<Room> rooms = new ArrayList<>();
        for (Room r : call.store.rooms.values()) {
            if (category == 0 || r.category == category) {
                rooms.add(call.store.roomOf(r.owner));
            }
        }
        Map<Integer, Long> hot = new HashMap<>();
        for (Store.SentGift g : call.store.giftLog) {
            hot.merge(g.roomId, g.diamonds, Long::sum);
        }
        rooms.sort(Comparator.comparingInt((Room r) -> -r.onlineCount)
                .thenComparingLong(r -> -hot.getOrDefault(r.id, 0L))
                .thenComparingInt(r -> r.id));
        List<Object> items = new ArrayList<>();
        for (Room r : page(rooms, call)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("roomId", r.id);
            m.put("category", r.category);
            m.put("roomIco", r.ico);
            m.put("roomName", r.roomName);
            m.put("onlineUserNum", r.onlineCount);
            m.put("subCategory", 0);
            m.put("hot", hot.getOrDefault(r.id, 0L));
            m.put("password", r.locked() ? 1 : 0);
            items.add(m);
        }
        return Reply.okList(items);
    }

    /** The part of the list that the request's pageNum (an offset) and pageSize name. */
    static <T> List<T> page(List<T> all, Call call) {
        int from = Math.max(0, Math.min(call.integer("pageNum", 0), all.size()));
        int size = call.integer("pageSize", 20);
        return all.subList(from, size <= 0 ? all.size() : Math.min(all.size(), from + size));
    }

    /** Users whose nickname holds the keyword, or whose user number or room number it is. */
    private static Reply search(Call call) {
        call.user();
        String keyword = call.str("keyword");
        List<Object> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return Reply.okList(found);
        }
        String k = keyword.trim().toLowerCase();
        for (User u : call.store.users()) {
            Room room = call.store.roomOf(u);
            if ((u.nickName != null && u.nickName.toLowerCase().contains(k))
                    || k.equals(u.userNo) || k.equals(String.valueOf(room.id))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userNo", u.userNo);
                m.put("id", String.valueOf(u.id));
                m.put("nickName", u.nickName);
                m.put("ico", u.ico);
                m.put("roomId", String.valueOf(room.id));
                found.add(m);
            }
        }
        return Reply.okList(found);
    }

    private static Reply ads(Call call) {
        int type = call.integer("type", 0);
        List<Object> ads = new ArrayList<>();
        for (JsonObject ad : call.store.catalog.list("ads", call.host)) {
            if (ad.get("adType").getAsInt() == type) {
                ad.addProperty("status", 1);
                ads.add(ad);
            }
        }
        return Reply.okList(ads);
    }

    // endregion

    // region entering and settings

    /** [token, voice type], or an empty list for a wrong password. */
    private static Reply validRoom(Call call) {
        Room room = room(call, "roomId");
        User u = call.user();
        if (room.locked() && !room.manages(u) && !room.secret.equals(call.str("password"))) {
            return Reply.ok();
        }
        return enter(call, room, u);
    }

    /** The token of a room one owns or manages, is already inside, or that has no password. */
    private static Reply genToken(Call call) {
        Room room = room(call, "roomId");
        User u = call.user();
        if (room.locked() && !room.manages(u) && !room.present.contains(u.id)) {
            return Reply.fail(CODE_NOT_ALLOWED, "房间已上锁");
        }
        return enter(call, room, u);
    }

    /** Enters the room, leaving any other; the token names the room's channel, the user and the voice type. */
    private static Reply enter(Call call, Room room, User u) {
        for (Room other : call.store.rooms.values()) {
            if (other != room && other.present.contains(u.id)) {
                leave(call.store, other, u.id);
            }
        }
        call.store.im().roomOpen(String.valueOf(room.id), String.valueOf(room.userId));
        arrive(call.store, room, u);
        String token = room.id + "-" + u.id + "-" + room.yuyinType + "-" + call.store.hex(8);
        return Reply.ok(token, String.valueOf(room.yuyinType));
    }

    /** In the room, and a member of its chat room as the server has them enter. */
    private static void arrive(Store store, Room room, User u) {
        if (room.present.add(u.id)) {
            store.im().roomMember(String.valueOf(room.id), String.valueOf(u.id), u.nickName, u.ico, GSON.toJson(u), true);
        }
        room.onlineCount = room.present.size();
    }

    static void leave(Store store, Room room, int userId) {
        if (room.present.remove(userId)) {
            store.im().roomMember(String.valueOf(room.id), String.valueOf(userId), null, null, null, false);
        }
        room.onlineCount = room.present.size();
        int seat = room.seatOf(userId);
        if (seat >= 0) {
            room.seats[seat].conn = null;
            pushMic(store, room);
        }
    }

    /** Type 1 the caller is in the room, 2 the caller left it. */
    private static Reply onlineNum(Call call) {
        Room room = room(call, "roomId");
        User u = call.user();
        if (call.integer("type", 1) == 2) {
            leave(call.store, room, u.id);
        } else {
            arrive(call.store, room, u);
        }
        return Reply.ok(room.onlineCount);
    }

    private static Reply updateName(Call call) {
        Room room = managed(call, "roomId");
        room.roomName = call.required("roomName", "房间名不能为空");
        return Reply.ok(true);
    }

    /** The topic (roomDesc) and its text; answers 1. */
    private static Reply updateTopic(Call call) {
        Room room = managed(call, "roomId");
        room.roomDesc = call.str("roomDesc");
        room.roomContent = call.str("roomContent");
        return Reply.ok(1);
    }

    private static Reply updateBgImg(Call call) {
        Room room = managed(call, "roomId");
        room.bgImg = call.integer("bgImg", 0);
        return Reply.ok(true);
    }

    /**
     * The settings screen's save. A null password keeps the one set, "" removes it; a category of 0
     * keeps the room's; the password status goes to the room's queue when it changes.
     */
    private static Reply updateInfo(Call call) {
        Room room = managed(call, "id");
        String name = call.str("roomName");
        if (name != null && !name.trim().isEmpty()) {
            room.roomName = name.trim();
        }
        room.roomNotice = call.str("roomNotice");
        room.roomDesc = call.str("roomDesc");
        room.roomContent = call.str("roomContent");
        if (call.integer("category", 0) > 0) {
            room.category = call.integer("category", 0);
        }
        room.sound = call.integer("sound", room.sound);
        room.effect = call.integer("effect", room.effect);
        room.msgSwitch = call.integer("msgSwitch", room.msgSwitch);
        String password = call.str("password");
        if (password != null) {
            boolean wasLocked = room.locked();
            room.secret = password.trim();
            room.password = room.locked() ? "1" : "0";
            if (wasLocked != room.locked()) {
                call.store.im().roomQueue(String.valueOf(room.id), "roomPasswordStatus", room.password);
            }
        }
        return Reply.ok(true);
    }

    /** Out of the room and off its seat; the owner can't be kicked. */
    private static Reply kick(Call call) {
        Room room = managed(call, "roomId");
        int userId = call.integer("userId", 0);
        if (userId == room.userId || userId == call.user().id) {
            return Reply.fail(CODE_NOT_ALLOWED, "不能踢出该用户");
        }
        leave(call.store, room, userId);
        return Reply.ok(true);
    }

    // endregion

    // region mic seats

    /**
     * The seats as the app's MicIndexInfo, encrypted, into the room's IM queue; a sitter's sign is
     * the seat's charm, the diamonds given to them in the room since the host last cleared it.
     */
    static void pushMic(Store store, Room room) {
        Map<String, Long> charm = new HashMap<>();
        for (Store.SentGift g : store.giftLog) {
            if (g.roomId == room.id && g.millis >= room.charmClearedAt) {
                charm.merge(String.valueOf(g.toUserId), g.diamonds, Long::sum);
            }
        }
        for (Room.Seat seat : room.seats) {
            if (seat.conn != null) {
                seat.conn.addProperty("sign", String.valueOf(charm.getOrDefault(Room.uid(seat.conn), 0L)));
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("statusList", Arrays.asList(room.seats));
        store.im().roomQueue(String.valueOf(room.id), "micState", aes(GSON.toJson(info)));
    }

    static String aes(String plain) {
        try {
            return AesCodec.encrypt(plain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An op on one seat (SerMicIndexInfo): 0 take, 1 move to, 2 update (lock, close, one's own
     * card), 3 mute, 4 leave or put off, 5 magic on whoever sits there. Answers true.
     */
    private static Reply micState(Call call) {
        Room room = room(call, "roomId");
        User u = call.user();
        int index = call.integer("index", -1);
        if (index < 0 || index >= Room.SEATS) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "麦位不存在");
        }
        Room.Seat seat = room.seats[index];
        JsonObject conn = call.body.has("conn") && call.body.get("conn").isJsonObject()
                ? call.body.getAsJsonObject("conn") : null;
        String seatEnable = String.valueOf(call.integer("seatEnable", Integer.parseInt(seat.seatEnable)));
        String micEnable = String.valueOf(call.integer("micEnable", Integer.parseInt(seat.micEnable)));
        String me = String.valueOf(u.id);
        boolean manager = room.manages(u);
        String sitter = Room.uid(seat.conn);
        switch (call.integer("opCode", -1)) {
            case 0:
            case 1:
                if (sitter != null && !sitter.equals(me)) {
                    return Reply.fail(CODE_SEAT_TAKEN, "该麦位已有人");
                }
                if ("0".equals(seat.seatEnable) && !manager) {
                    return Reply.fail(CODE_NOT_ALLOWED, "此座位已封闭");
                }
                if (room.category == RADIO_CATEGORY && index > 0 && index < 5 && !manager) {
                    String anchor = Room.uid(room.seats[0].conn);
                    if (anchor == null || call.store.wallet.guardLevel(u.id, Integer.parseInt(anchor)) < 0) {
                        return Reply.fail(CODE_NEED_GUARD, "开通守护后才能上该麦位");
                    }
                }
                int old = room.seatOf(u.id);
                if (old >= 0) {
                    room.seats[old].conn = null;
                }
                seat.conn = member(conn, u);
                break;
            case 2:
                if (!manager && (!seatEnable.equals(seat.seatEnable) || !micEnable.equals(seat.micEnable)
                        || !me.equals(sitter) || conn != null && !me.equals(Room.uid(conn)))) {
                    return Reply.fail(CODE_NOT_ALLOWED, "没有权限");
                }
                seat.seatEnable = seatEnable;
                seat.micEnable = micEnable;
                String uid = Room.uid(conn);
                seat.conn = uid == null ? null : member(conn, call.store.user(Integer.parseInt(uid)));
                break;
            case 3:
                if (!manager) {
                    return Reply.fail(CODE_NOT_ALLOWED, "没有权限");
                }
                seat.micEnable = micEnable;
                break;
            case 4:
                if (sitter != null && !sitter.equals(me) && !manager) {
                    return Reply.fail(CODE_NOT_ALLOWED, "没有权限");
                }
                seat.conn = null;
                break;
            case 5:
                if (seat.conn != null && conn != null && conn.has("magc")) {
                    seat.conn.add("magc", conn.get("magc"));
                }
                break;
            default:
                return Reply.fail(Store.CODE_BAD_REQUEST, "未知的麦位操作");
        }
        pushMic(call.store, room);
        return Reply.ok(true);
    }

    /** The member card the app sent, or one made from the user, with the user's id as uid. */
    private static JsonObject member(JsonObject conn, User u) {
        if (u == null) {
            throw new Reply.Failure(Store.CODE_NO_USER, "用户不存在");
        }
        JsonObject m = conn != null ? conn.deepCopy() : new JsonObject();
        m.addProperty("uid", String.valueOf(u.id));
        if (!m.has("nick")) {
            m.addProperty("nick", u.nickName);
            m.addProperty("avatar", u.ico);
            m.addProperty("sex", String.valueOf(u.sex));
            m.addProperty("sign", u.signName);
            m.addProperty("effectHeadUrl", u.headwearUrl);
            m.addProperty("userLevelId", u.userLevelId);
            m.addProperty("userMicEnable", "1");
            m.addProperty("userLocalMicEnable", "0");
            m.addProperty("tmpHideMuteIcon", "0");
        }
        return m;
    }

    /**
     * A manager's order about a user (MicAdminRequest type): 1 onto seat index, 0 off the seat, 2
     * mute and 3 unmute their mic. The user's app is told as well, as the host's IM notice.
     */
    private static Reply micAdmin(Call call) {
        Room room = managed(call, "roomId");
        User target = call.store.user(call.integer("userId", 0));
        if (target == null) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        int type = call.integer("type", -1);
        int index = call.integer("index", -1);
        int seat = room.seatOf(target.id);
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("style", 1);
        notice.put("roomid", room.id);
        notice.put("uid", String.valueOf(target.id));
        if (type == 1) {
            if (!room.present.contains(target.id)) {
                return Reply.fail(CODE_NOT_ALLOWED, "该用户不在房间");
            }
            if (index < 0 || index >= Room.SEATS || room.seats[index].conn != null) {
                return Reply.fail(CODE_SEAT_TAKEN, "该麦位已有人");
            }
            if (seat >= 0) {
                room.seats[seat].conn = null;
            }
            room.seats[index].conn = member(null, target);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("index", String.valueOf(index));
            info.put("nick", target.nickName);
            info.put("avatar", target.ico);
            info.put("sign", target.signName);
            notice.put("command", 3);
            notice.put("info", info);
        } else if (type == 0) {
            if (seat >= 0) {
                room.seats[seat].conn = null;
            }
            notice.put("command", 4);
        } else if (type == 2 || type == 3) {
            if (seat >= 0) {
                room.seats[seat].conn.addProperty("userMicEnable", type == 2 ? "0" : "1");
            }
            notice.put("command", 7);
            notice.put("mute", type == 2 ? "1" : "0");
        } else {
            return Reply.fail(Store.CODE_BAD_REQUEST, "未知的操作");
        }
        call.store.im().userNotification(String.valueOf(target.id), GSON.toJson(notice));
        pushMic(call.store, room);
        return Reply.ok(true);
    }

    /** The owner makes a user an admin (type 0) or takes it back (type 1). */
    private static Reply setAdmin(Call call) {
        Room room = room(call, "roomId");
        if (room.userId != call.user().id) {
            return Reply.fail(CODE_NOT_ALLOWED, "只有房主可以设置管理员");
        }
        int userId = call.integer("userId", 0);
        if (call.store.user(userId) == null || userId == room.userId) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        boolean admin = call.integer("type", 0) == 0;
        if (admin && !room.admins.contains(userId) && room.admins.size() >= call.store.catalog.setting("maxAdmins")) {
            return Reply.fail(CODE_NOT_ALLOWED, "最多只能设置" + call.store.catalog.setting("maxAdmins") + "个管理员");
        }
        if (admin) {
            room.admins.add(userId);
        } else {
            room.admins.remove(userId);
        }
        call.store.im().roomAdmin(String.valueOf(room.id), String.valueOf(userId), admin);
        return Reply.ok(true);
    }

    /** Clears the seats of those who are no longer in the room. */
    private static Reply micClear(Call call) {
        Room room = room(call, "roomId");
        boolean changed = false;
        for (Room.Seat s : room.seats) {
            String uid = Room.uid(s.conn);
            if (uid != null && !room.present.contains(Integer.parseInt(uid))) {
                s.conn = null;
                changed = true;
            }
        }
        if (changed) {
            pushMic(call.store, room);
        }
        return Reply.ok(true);
    }

    /**
     * A game played on the caller's seat: the server draws the result (0 pick a number 0-999, 1 no
     * result, 2 rock-paper-scissors, 3 bomb 0-9, 4 gold flower 0-1, 5 dice 1-6 as 0-5) and puts it
     * in the room's queue as gameState, encrypted with the room's key.
     */
    private static Reply micGame(Call call) {
        Room room = room(call, "roomId");
        User u = call.user();
        int seat = call.integer("seatIndex", -1);
        if (seat < 0 || seat >= Room.SEATS || !String.valueOf(u.id).equals(Room.uid(room.seats[seat].conn))) {
            return Reply.fail(CODE_NOT_ALLOWED, "上麦后才能玩游戏");
        }
        if (call.integer("adminOnly", 0) == 1 && !room.manages(u)) {
            return Reply.fail(CODE_NOT_ALLOWED, "没有权限");
        }
        int type = call.integer("type", -1);
        int[] bounds = {1000, 1, 3, 10, 2, 6};
        if (type < 0 || type >= bounds.length) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "游戏不存在");
        }
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("seatIndex", seat);
        game.put("gameIndex", type);
        game.put("currentTime", System.currentTimeMillis());
        game.put("resultString", String.valueOf(RANDOM.nextInt(bounds[type])));
        game.put("userId", String.valueOf(u.id));
        call.store.im().roomQueue(String.valueOf(room.id), "gameState", roomAes(String.valueOf(room.id), GSON.toJson(game)));
        return Reply.ok(true);
    }

    /** AES as the app's decryptByRoomId reads it: the key is the MD5 of the room id. */
    static String roomAes(String roomId, String plain) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(roomId.getBytes(StandardCharsets.UTF_8));
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seats' charm starts again from now. */
    private static Reply clearGiftCount(Call call) {
        Room room = managed(call, "roomId");
        room.charmClearedAt = System.currentTimeMillis();
        pushMic(call.store, room);
        return Reply.ok(true);
    }

    // endregion

    // region red packets

    /**
     * A gift's diamonds fill the room's red packet; at the threshold a packet of redPacketCount
     * shares starts, and the room hears the progress, the start and the status.
     */
    static void fillRedPacket(Store store, Room room, long diamonds) {
        int threshold = store.catalog.setting("redPacketThreshold");
        room.redPool += diamonds;
        if (room.redLeft == 0 && room.redPool >= threshold) {
            room.redPool -= threshold;
            room.redLeft = store.catalog.setting("redPacketCount");
            room.redDiamondsLeft = store.catalog.setting("redPacketDiamonds");
            room.redGrabbed.clear();
            redStatus(store, room, 1);
            roomMessage(store, room, 111, aes(String.valueOf(room.redLeft)));
        }
        room.redRatio = (int) Math.min(100, room.redPool * 100 / threshold);
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("ratio", room.redRatio);
        rate.put("curDiamond", room.redPool);
        rate.put("totalDiamond", threshold);
        roomMessage(store, room, 112, aes(GSON.toJson(rate)));
    }

    /** One share per user per packet; the winner's diamonds go to their wallet and the room hears it. */
    private static Reply grabRedPacket(Call call) {
        Room room = room(call, "roomId");
        User u = call.user();
        if (room.redLeft == 0) {
            return Reply.fail(CODE_RED_PACKET, "红包已被抢完");
        }
        if (!room.redGrabbed.add(u.id)) {
            return Reply.fail(CODE_RED_PACKET, "您已经抢过这个红包了");
        }
        long share = room.redLeft == 1 ? room.redDiamondsLeft
                : Math.max(1, Math.min(room.redDiamondsLeft - (room.redLeft - 1),
                        1 + RANDOM.nextInt((int) Math.max(1, 2 * room.redDiamondsLeft / room.redLeft))));
        room.redLeft--;
        room.redDiamondsLeft -= share;
        u.diamonds += share;
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("winnerId", u.id);
        msg.put("winnerName", u.nickName);
        msg.put("diamond", share);
        roomMessage(call.store, room, 113, aes(GSON.toJson(msg)));
        if (room.redLeft == 0) {
            redStatus(call.store, room, 0);
        }
        return Reply.ok(share);
    }

    private static void redStatus(Store store, Room room, int status) {
        JsonObject data = new JsonObject();
        data.addProperty("redPacketStatus", status);
        roomMessage(store, room, 115, data);
    }

    static void roomMessage(Store store, Room room, int type, Object data) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", type);
        if (data instanceof JsonElement) {
            attachment.add("data", (JsonElement) data);
        } else {
            attachment.addProperty("data", String.valueOf(data));
        }
        store.im().roomMessage(String.valueOf(room.id), attachment.toString());
    }

    // endregion

    // region ranks

    static long dayStart() {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long weekStart() {
        return LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The room's gifts since from, summed per receiver (charm) or per sender (contribution), highest
     * first. userId is the sender and favorUserId the receiver: the ranked one's, and for the other
     * side the one they exchanged most with.
     */
    private static Reply rank(Call call, boolean charm, long from) {
        Room room = room(call, "roomId");
        Map<Integer, Long> totals = new HashMap<>();
        Map<Integer, Map<Integer, Long>> pairs = new HashMap<>();
        for (Store.SentGift g : call.store.giftLog) {
            if (g.roomId == room.id && g.millis >= from) {
                int ranked = charm ? g.toUserId : g.fromUserId;
                int other = charm ? g.fromUserId : g.toUserId;
                totals.merge(ranked, g.diamonds, Long::sum);
                pairs.computeIfAbsent(ranked, k -> new HashMap<>()).merge(other, g.diamonds, Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((a, b) -> b.getValue().equals(a.getValue()) ? a.getKey() - b.getKey() : Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : ranked) {
            User u = call.store.user(e.getKey());
            int other = pairs.get(e.getKey()).entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
            JsonObject m = new JsonObject();
            m.addProperty("ico", u.ico);
            m.addProperty("userId", String.valueOf(charm ? other : u.id));
            m.addProperty("userNo", u.userNo);
            m.addProperty("nickName", u.nickName);
            m.addProperty("sex", u.sex == 1);
            m.addProperty("signName", u.signName);
            m.addProperty("favorUserId", String.valueOf(charm ? u.id : other));
            m.addProperty("diCount", e.getValue());
            list.add(m);
        }
        return Reply.okList(list);
    }

    // endregion
}
