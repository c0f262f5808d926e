// Stand-in for the app's backend: all of its state, in memory.
package cn.com.lanvano.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, sessions, issued SMS codes and captchas, stored files and the rest. The server runs
 * every request while holding this object's lock; the public methods are what tests use to
 * prepare state or to read what was "sent" to a phone.
 */
public final class Store {
    static final int CODE_BAD_REQUEST = 400;
    static final int CODE_NO_ENDPOINT = 404;
    static final int CODE_NO_USER = 1001;
    static final int CODE_WRONG_PASSWORD = 1002;
    static final int CODE_REGISTERED = 1003;
    static final int CODE_WRONG_SMS = 1004;
    static final int CODE_NO_SMS = 1005;
    static final int CODE_PHONE_BOUND = 1006;
    static final int CODE_BAD_IMAGE = 1007;
    static final int CODE_NO_CONFIG = 1008;
    static final int CODE_LOGIN_INVALID = 1401;
    static final int CODE_NOT_REGISTERED = 8108;

    static final int LOGIN_PHONE = 5;
    private static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Set<Integer> sessions = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Owner's user id -> the owner's room, in the app's RoomInfo shape. */
    final Map<Integer, Room> rooms = new HashMap<>();
    final Catalog catalog = Catalog.load();
    /** Every gift sent (paid or from the backpack), oldest first: one entry per receiver. */
    final List<SentGift> giftLog = new ArrayList<>();
    private ImPush imPush;
    private int nextRoomId = 200001;
    /** The newest app version the server offers (/sys/queryaNewVersion). */
    int versionCode;
    String versionName;
    String downloadUrl = "";
    int forceUpdate;
    /** Server-wide notices, oldest first, in the app's GlobalMessage shape. */
    final List<Object> globalMessages = new ArrayList<>();
    /** The system settings that /sys/config hands out by key. */
    final Map<String, Integer> config = new HashMap<>();
    private int nextUserId = 100001;
    /** The social areas, each keeping its own state: follows and profiles, posts, families, CP, positions. */
    public final SocialApi social = new SocialApi(this);
    public final FeedApi feed = new FeedApi(this);
    public final FamilyApi families = new FamilyApi(this);
    public final CpApi cps = new CpApi(this);
    public final NearbyApi nearby = new NearbyApi(this);
    final RankApi ranks = new RankApi(this);
    final WalletApi wallet = new WalletApi(this);
    /** WeChat's side of a WeChat login (its web API, served at /sns/). */
    final WeChatApi weChat = new WeChatApi(this);

    Store() {
        config.put("box_enabled", 1);
        versionCode = catalog.setting("versionCode");
        versionName = catalog.text("versionName");
        catalog.makeFiles(this);
    }

    /** One gift to one receiver; diamonds is its whole worth (price times count, 0 for gold gifts). */
    static final class SentGift {
        int fromUserId;
        int toUserId;
        int roomId;
        int goodsId;
        String goodsName;
        String goodsPic;
        int num;
        long diamonds;
        long millis;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // region accounts

    User user(int id) {
        return users.get(id);
    }

    User find(int loginType, String username) {
        for (User u : users.values()) {
            if (u.loginType == loginType && u.username.equals(username)) {
                return u;
            }
        }
        return null;
    }

    /** The user whose account or bound phone is this phone. */
    User findByPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.bindPhone) || (u.loginType == LOGIN_PHONE && u.username.equals(phone))) {
                return u;
            }
        }
        return null;
    }

    /** The user with this user number (the ID the app shows), or null. */
    User findByUserNo(String userNo) {
        for (User u : users.values()) {
            if (u.userNo.equals(userNo)) {
                return u;
            }
        }
        return null;
    }

    User create(int loginType, String username, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.userNo = String.valueOf(u.id);
        u.loginType = loginType;
        u.username = username;
        u.createTime = now();
        u.yxToken = hex(16);
        setPassword(u, password);
        users.put(u.id, u);
        roomOf(u);
        return u;
    }

    Iterable<User> users() {
        return users.values();
    }

    /** The user's own room, made on first need; its name follows the nickname until one is set. */
    Room roomOf(User u) {
        Room room = rooms.get(u.id);
        if (room == null) {
            room = new Room();
            room.id = nextRoomId++;
            room.userId = u.id;
            room.owner = u;
            room.category = catalog.setting("roomCategory");
            room.gameFace = catalog.text("gameFace");
            room.createTime = now();
            rooms.put(u.id, room);
            u.roomId = room.id;
        }
        if (room.roomName == null && u.nickName != null) {
            room.roomName = u.nickName + "的房间";
        }
        room.ico = u.ico;
        return room;
    }

    /** A manager change made in the room's chat room, as the IM server copies it: the room keeps the same admins. */
    synchronized void imManagerChanged(String roomId, String account, boolean admin) {
        Room room = room(Integer.parseInt(roomId));
        if (room == null) {
            return;
        }
        if (admin) {
            room.admins.add(Integer.valueOf(account));
        } else {
            room.admins.remove(Integer.valueOf(account));
        }
    }

    /** The room of this id, or null. */
    Room room(int roomId) {
        for (Room room : rooms.values()) {
            if (room.id == roomId) {
                return roomOf(room.owner);
            }
        }
        return null;
    }

    ImPush im() {
        return imPush != null ? imPush : LOG_PUSH;
    }

    /** Hands the user's nick and avatar to the IM service. */
    void profile(User u) {
        im().userProfile(String.valueOf(u.id), u.nickName, u.ico);
    }

    private static final ImPush LOG_PUSH = new ImPush() {
        @Override
        public void roomQueue(String roomId, String key, String value) {
            BackendServer.log("IM room %s queue %s", roomId, key);
        }

        @Override
        public void roomMessage(String roomId, String attachmentJson) {
            BackendServer.log("IM room %s message %s", roomId, attachmentJson);
        }

        @Override
        public void userNotification(String account, String content) {
            BackendServer.log("IM notice to %s: %s", account, content);
        }

        @Override
        public void roomAdmin(String roomId, String account, boolean admin) {
            BackendServer.log("IM room %s admin %s: %s", roomId, account, admin);
        }
    };

    void setPassword(User u, String password) {
        u.salt = new byte[16];
        random.nextBytes(u.salt);
        u.passwordHash = hash(u.salt, password);
    }

    boolean passwordMatches(User u, String password) {
        return password != null && MessageDigest.isEqual(u.passwordHash, hash(u.salt, password));
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void startSession(User u) {
        sessions.add(u.id);
    }

    void endSession(User u) {
        sessions.remove(u.id);
    }

    /** The logged-in user of this id, or null when there is none or the session has ended. */
    User sessionUser(Integer id) {
        return id != null && sessions.contains(id) ? users.get(id) : null;
    }

    // endregion

    // region codes

    /** Issues a 6-digit code for the phone; no SMS can be sent, so it goes to the log. */
    String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, System.currentTimeMillis() + SMS_CODE_MILLIS);
        BackendServer.log("SMS code for %s: %s", phone, code);
        return code;
    }

    /** Checks the code against the one issued for the phone, and uses it up when it matches. */
    void useSmsCode(String phone, String code) {
        String issued = smsCodes.get(phone);
        if (issued == null || smsExpiry.get(phone) < System.currentTimeMillis()) {
            throw new Reply.Failure(CODE_NO_SMS, "验证码已失效，请重新获取");
        }
        if (!issued.equals(code)) {
            throw new Reply.Failure(CODE_WRONG_SMS, "验证码错误");
        }
        smsCodes.remove(phone);
        smsExpiry.remove(phone);
    }

    /** A new captcha for the key, replacing the one issued before; its images are stored files. */
    Captcha issueCaptcha(String key) {
        dropCaptcha(key);
        Captcha captcha = new Captcha(random, "captcha-" + hex(8));
        captchas.put(key, captcha);
        files.put(captcha.name + "-bg.png", captcha.background);
        files.put(captcha.name + "-piece.png", captcha.piece);
        return captcha;
    }

    Captcha captcha(String key) {
        return captchas.get(key);
    }

    void dropCaptcha(String key) {
        Captcha old = captchas.remove(key);
        if (old != null) {
            files.remove(old.name + "-bg.png");
            files.remove(old.name + "-piece.png");
        }
    }

    // endregion

    void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    byte[] file(String name) {
        return files.get(name);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // region test API

    /** Hands the IM pushes to the host's IM side (null: to the log only). */
    public synchronized void setImPush(ImPush push) {
        imPush = push;
    }

    /** Offers a newer app version from now on. */
    public synchronized void publishVersion(int code, String name, String url, boolean force) {
        versionCode = code;
        versionName = name;
        downloadUrl = url;
        forceUpdate = force ? 1 : 0;
    }

    /** The id of the user's own room. */
    public synchronized int roomId(int userId) {
        return roomOf(users.get(userId)).id;
    }

    /** Puts diamonds in the user's wallet, as a paid recharge would. */
    public synchronized void addDiamonds(int userId, long diamonds) {
        users.get(userId).diamonds += diamonds;
    }

    public synchronized long diamonds(int userId) {
        return users.get(userId).diamonds;
    }

    /** Logs a gift of this worth in diamonds from one user to another, sent at the given time. */
    public synchronized void logGift(int fromUserId, int toUserId, long diamonds, long millis) {
        SentGift s = new SentGift();
        s.fromUserId = fromUserId;
        s.toUserId = toUserId;
        s.diamonds = diamonds;
        s.millis = millis;
        giftLog.add(s);
    }

    /** The user's income, in cents. */
    public synchronized long income(int userId) {
        return users.get(userId).income;
    }

    /** The numbers of the user's recharge orders, oldest first. */
    public synchronized List<String> rechargeOrders(int userId) {
        return wallet.orders(userId);
    }

    /** The payment of the order arrives (as the pay channel's notice would): true when it was unpaid. */
    public synchronized boolean payRecharge(String outTradeNo) {
        return wallet.settle(outTradeNo);
    }

    /** Files the user's room under another category (rooms keep the one they were made with). */
    public synchronized void setRoomCategory(int userId, int category) {
        roomOf(users.get(userId)).category = category;
    }

    /** Locks the user's room with a password, as /room/updateRoomInfo would. */
    public synchronized void lockRoom(int userId, String password) {
        Room room = roomOf(users.get(userId));
        room.secret = password;
        room.password = "1";
    }

    /** Ends the user's session on the server side, as its expiry would. */
    public synchronized void endSession(int userId) {
        sessions.remove(userId);
    }

    /** Registers a phone account as /logon/regist would, without the SMS step; returns its id. */
    public synchronized int registerUser(String phone, String password, String nickName) {
        User u = create(LOGIN_PHONE, phone, password);
        u.bindPhone = phone;
        u.nickName = nickName;
        profile(u);
        return u.id;
    }

    /**
     * What the WeChat client hands the app once its user allows the login: a one-time code that
     * WeChat's web API turns into this user's (openid, nickname, sex 1 male / 2 female) profile.
     */
    public synchronized String weChatCode(String openid, String nickName, int sex) {
        return weChat.allowLogin(openid, nickName, sex);
    }

    /** The SMS code last issued for the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Where the hole of the captcha issued for the phone lies ("" for one issued without a phone). */
    public synchronized int captchaX(String phone) {
        return captchas.get(phone == null ? "" : phone).x;
    }

    // endregion
}
