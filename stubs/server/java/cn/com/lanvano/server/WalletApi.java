// Stand-in for the app's backend: wallets, gifts, boxes, magic, guards, shop items, recharge orders, income and withdrawals.
package cn.com.lanvano.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's wallet holds diamonds, gold coins and income (cents). Paid gifts, box opens, magic,
 * guards and shop goods take diamonds (gold for gold gifts); a gift earns each receiver income at
 * incomeCentsPerDiamond for its diamonds' worth, and goes to the gift log that ranks read. Box
 * prizes go to the backpack, from which /user/giveGift sends. A recharge order is stored unpaid and
 * moves nothing: only its payment (Store.payRecharge, for tests) credits it. A withdrawal moves
 * income into a pending record; diamonds are given to another user out of one's income.
 */
final class WalletApi {
    static final int CODE_NO_BALANCE = 1201;
    static final int CODE_NO_GOODS = 1202;
    static final int CODE_BAD_AMOUNT = 1203;
    static final int CODE_NO_CERT = 1204;
    private static final int GIFT = 1;
    private static final int PAY_GOLD = 1;
    private static final long DAY = 24 * 3600 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    /** User id -> gift id -> count: gifts won in boxes. */
    private final Map<Integer, Map<Integer, Integer>> backpacks = new HashMap<>();
    private final List<Item> items = new ArrayList<>();
    private final List<Draw> draws = new ArrayList<>();
    private final List<Income> incomes = new ArrayList<>();
    private final List<Guard> guards = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** User id -> the real-name record (AuthInfo), and the bound Alipay account (AlipayInfo). */
    private final Map<Integer, Map<String, Object>> realNames = new HashMap<>();
    private final Map<Integer, Map<String, Object>> certs = new HashMap<>();
    private int nextId = 1;

    /** An owned car or headwear; worn is the one of its category the owner shows. */
    private static final class Item {
        int id;
        int ownerId;
        int goodsId;
        int category;
        long start;
        long expire;
        boolean worn;
        int sourceUserId;
    }

    private static final class Draw {
        int userId;
        int boxType;
        int goodsId;
        int level;
        long millis;
    }

    /** One line of the income record: busiType 2 withdrawal, 3 gift, 7 diamonds given, 13 guard. */
    private static final class Income {
        int userId;
        int busiType;
        int type;
        int cashStatus;
        long amount;
        long balance;
        long millis;
        String favorUserNickName;
    }

    private static final class Guard {
        int id;
        int buyerId;
        int anchorId;
        int level;
        long diamonds;
        long money;
        long millis;
        long expire;
    }

    static final class Order {
        String outTradeNo;
        int userId;
        int money;
        int diCount;
        int coCount;
        String payChannel;
        boolean paid;
        long millis;
    }

    WalletApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        WalletApi api = server.store().wallet;
        server.route("/wealth/findUserWealth", api::wealth);
        server.route("/goods/findGoods", api::goods);
        server.route("/user/findUserGifts", api::backpack);
        server.route("/order/payOrder", api::payOrder);
        server.route("/user/giveGift", api::giveGift);
        server.route("/order/findGiftInfo", api::giftInfo);
        server.route("/nBox/list", call -> api.pool(call, 0));
        server.route("/newBox/list", call -> api.pool(call, 1));
        server.route("/nBox/open", call -> api.open(call, 0));
        server.route("/newBox/open", call -> api.open(call, 1));
        server.route("/nBox/history", call -> api.history(call, 0));
        server.route("/newBox/history", call -> api.history(call, 1));
        server.route("/wealth/magicConsume", api::magic);
        server.route("/radio/days", api::guardDays);
        server.route("/radio/buy", api::buyGuard);
        server.route("/radio/list", api::guardList);
        server.route("/user/myEffect", api::myEffect);
        server.route("/user/defaultEffect", call -> api.wear(call, true));
        server.route("/user/cancelEffect", call -> api.wear(call, false));
        server.route("/recharge/config", api::rechargeConfig);
        server.route("/recharge/app", api::recharge);
        server.route("/user/findMyIncome", api::income);
        server.route("/user/findMyIncomeList", api::incomeList);
        server.route("/sys/cashLimit", api::cashLimit);
        server.route("/wealth/cash", api::cash);
        server.route("/wealth/exchargeDiamondToUser", api::giveDiamonds);
        server.route("/user/real/is", call -> api.record(api.realNames, call));
        server.route("/user/real", api::realName);
        server.route("/user/findCertInfo", call -> api.record(api.certs, call));
        server.route("/user/saveCertInfo", api::saveCert);
    }

    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    private static void pay(User u, long price, boolean gold) {
        if ((gold ? u.coins : u.diamonds) < price) {
            throw new Reply.Failure(CODE_NO_BALANCE, gold ? "金币不足" : "钻石余额不足，请充值");
        }
        if (gold) {
            u.coins -= price;
        } else {
            u.diamonds -= price;
            u.consumeDiamonds += price;
        }
    }

    private void earn(User u, int busiType, long cents, String favorUserNickName) {
        u.income += cents;
        Income in = new Income();
        in.userId = u.id;
        in.busiType = busiType;
        in.type = cents >= 0 ? 1 : 2;
        in.amount = Math.abs(cents);
        in.balance = u.income;
        in.millis = System.currentTimeMillis();
        in.favorUserNickName = favorUserNickName;
        incomes.add(in);
    }

    private Reply wealth(Call call) {
        User u = call.user();
        refreshGuard(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("diCount", u.diamonds);
        m.put("coCount", u.coins);
        m.put("money", u.income);
        m.put("rechargeDiCount", u.rechargeDiamonds);
        m.put("consumeDiCount", u.consumeDiamonds);
        m.put("createTime", u.createTime);
        m.put("updateTime", Store.now());
        return Reply.ok(m);
    }

    // region gifts and goods

    /** Category 1 gifts, 2 cars, 3 headwear. */
    private Reply goods(Call call) {
        int category = call.integer("category", GIFT);
        List<Object> list = new ArrayList<>();
        for (JsonObject g : store.catalog.list("goods", call.host)) {
            if (g.get("category").getAsInt() == category) {
                g.addProperty("status", 1);
                list.add(g);
            }
        }
        return Reply.okList(list);
    }

    private JsonObject goods(int id, String host) {
        JsonObject g = store.catalog.goods(id, host);
        if (g == null) {
            throw new Reply.Failure(CODE_NO_GOODS, "商品不存在");
        }
        return g;
    }

    /** The price in the goods' own currency: gold when payWay is 1, else diamonds. */
    private static int price(JsonObject g) {
        String field = payWay(g) == PAY_GOLD ? "goldPrice" : "diamondPrice";
        return g.has(field) ? g.get(field).getAsInt() : 0;
    }

    private static int payWay(JsonObject g) {
        return g.has("payWay") ? g.get("payWay").getAsInt() : 2;
    }

    private static int diamondWorth(JsonObject g) {
        return g.has("diamondPrice") ? g.get("diamondPrice").getAsInt() : 0;
    }

    /** The backpack as the gift dialog lists it (its category 4): goodsId and num on each gift. */
    private Reply backpack(Call call) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : backpacks.getOrDefault(call.user().id, new HashMap<>()).entrySet()) {
            if (e.getValue() > 0) {
                JsonObject g = goods(e.getKey(), call.host);
                g.addProperty("goodsId", e.getKey());
                g.addProperty("num", e.getValue());
                list.add(g);
            }
        }
        return Reply.okList(list);
    }

    /** A gift (num of it to each favorUserId, in the room of roomId) or a car or headwear (for favorUserId or oneself). */
    private Reply payOrder(Call call) {
        User buyer = call.user();
        JsonObject g = goods(call.integer("goodsId", 0), call.host);
        if (g.get("category").getAsInt() == GIFT) {
            return sendGift(call, buyer, g, false);
        }
        String favor = call.str("favorUserId");
        User owner = favor == null || favor.isEmpty() ? buyer : store.user(call.integer("favorUserId", 0));
        if (owner == null) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        pay(buyer, price(g), payWay(g) == PAY_GOLD);
        int goodsId = g.get("id").getAsInt();
        long days = g.has("validDay") ? g.get("validDay").getAsInt() : 0;
        long now = System.currentTimeMillis();
        Item item = null;
        for (Item i : items) {
            if (i.ownerId == owner.id && i.goodsId == goodsId && i.expire > now) {
                item = i;
            }
        }
        if (item == null) {
            item = new Item();
            item.id = nextId++;
            item.ownerId = owner.id;
            item.goodsId = goodsId;
            item.category = g.get("category").getAsInt();
            item.start = now;
            item.expire = now;
            items.add(item);
        }
        item.expire += days * DAY;
        item.sourceUserId = owner == buyer ? 0 : buyer.id;
        return Reply.ok(true);
    }

    private Reply giveGift(Call call) {
        return sendGift(call, call.user(), goods(call.integer("goodsId", 0), call.host), true);
    }

    /**
     * Takes the price (or the backpack's gifts), logs the gift per receiver and pays each its
     * income; in a room it fills the red packet and shows the app's gift JSON (giftJson) to the
     * room; a gift worth globalGiftDiamonds or more becomes a server-wide notice.
     */
    private Reply sendGift(Call call, User from, JsonObject g, boolean fromBackpack) {
        int num = call.integer("num", 1);
        List<User> receivers = new ArrayList<>();
        String favor = call.str("favorUserId");
        for (String id : favor == null ? new String[0] : favor.split(",")) {
            User to = id.trim().isEmpty() ? null : store.user(Integer.parseInt(id.trim()));
            if (to == null || to == from) {
                return Reply.fail(Store.CODE_NO_USER, to == from ? "不能送给自己" : "用户不存在");
            }
            receivers.add(to);
        }
        if (receivers.isEmpty() || num <= 0) {
            return Reply.fail(Store.CODE_BAD_REQUEST, receivers.isEmpty() ? "请选择赠送用户" : "数量错误");
        }
        int goodsId = g.get("id").getAsInt();
        long count = (long) num * receivers.size();
        if (fromBackpack) {
            Map<Integer, Integer> pack = backpacks.computeIfAbsent(from.id, k -> new HashMap<>());
            if (pack.getOrDefault(goodsId, 0) < count) {
                return Reply.fail(CODE_NO_GOODS, "背包礼物数量不足");
            }
            pack.merge(goodsId, (int) -count, Integer::sum);
        } else {
            pay(from, price(g) * count, payWay(g) == PAY_GOLD);
        }
        Room room = store.room(call.integer("roomId", 0));
        long worth = payWay(g) == PAY_GOLD ? 0 : (long) diamondWorth(g) * num;
        long millis = System.currentTimeMillis();
        for (User to : receivers) {
            Store.SentGift s = new Store.SentGift();
            s.fromUserId = from.id;
            s.toUserId = to.id;
            s.roomId = room == null ? 0 : room.id;
            s.goodsId = goodsId;
            s.goodsName = g.get("name").getAsString();
            s.goodsPic = store.catalog.goods(goodsId, null).get("pic").getAsString();
            s.num = num;
            s.diamonds = worth;
            s.millis = millis;
            store.giftLog.add(s);
            if (worth > 0) {
                earn(to, 3, worth * store.catalog.setting("incomeCentsPerDiamond"), null);
            }
        }
        String giftJson = call.str("giftJson");
        if (room != null && giftJson != null) {
            RoomApi.roomMessage(store, room, 7, RoomApi.aes(giftJson));
        }
        if (room != null && worth > 0) {
            RoomApi.fillRedPacket(store, room, worth * receivers.size());
            RoomApi.pushMic(store, room);
        }
        if (giftJson != null && worth * receivers.size() >= store.catalog.setting("globalGiftDiamonds")) {
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("id", store.globalMessages.size() + 1);
            notice.put("msg", giftJson);
            notice.put("type", 1);
            notice.put("createTime", time(millis));
            store.globalMessages.add(notice);
        }
        return Reply.ok(true);
    }

    /** Self 1: gifts received (nickName the sender), 2: gifts sent (nickName the receiver), newest first. */
    private Reply giftInfo(Call call) {
        User u = call.user();
        int self = call.integer("self", 1);
        List<Object> list = new ArrayList<>();
        for (int i = store.giftLog.size() - 1; i >= 0; i--) {
            Store.SentGift s = store.giftLog.get(i);
            if (self == 2 ? s.fromUserId == u.id : s.toUserId == u.id) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("self", self);
                m.put("goodsId", s.goodsId);
                m.put("goodsName", s.goodsName);
                m.put("goodsPic", Catalog.url(s.goodsPic, call.host));
                m.put("num", s.num);
                m.put("nickName", store.user(self == 2 ? s.toUserId : s.fromUserId).nickName);
                m.put("createTime", time(s.millis));
                m.put("orderType", 1);
                list.add(m);
            }
        }
        return Reply.okList(RoomApi.page(list, call));
    }

    /** The gifts a user received, summed per gift (the home page's gainGoods). */
    List<Object> gainGoods(int userId, String host) {
        Map<Integer, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Store.SentGift s : store.giftLog) {
            if (s.toUserId == userId) {
                Map<String, Object> m = byGoods.computeIfAbsent(s.goodsId, k -> new LinkedHashMap<>());
                m.put("goodsId", s.goodsId);
                m.put("goodsName", s.goodsName);
                m.put("goodsPic", Catalog.url(s.goodsPic, host));
                m.merge("num", s.num, (a, b) -> (Integer) a + (Integer) b);
            }
        }
        return new ArrayList<>(byGoods.values());
    }

    // endregion

    // region boxes and magic

    /** The pool of box type 0 (normal) or 1 (super), with each prize's odds. */
    private Reply pool(Call call, int type) {
        call.user();
        JsonObject box = store.catalog.box(type);
        int total = 0;
        for (JsonElement e : box.getAsJsonArray("pool")) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement e : box.getAsJsonArray("pool")) {
            JsonObject p = e.getAsJsonObject();
            list.add(award(call, type, p, String.format("%.1f%%", 100.0 * p.get("weight").getAsInt() / total)));
        }
        return Reply.okList(list);
    }

    private Map<String, Object> award(Call call, int type, JsonObject prize, String remarks) {
        JsonObject g = goods(prize.get("goodsId").getAsInt(), call.host);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.get("id").getAsInt());
        m.put("boxLevel", prize.get("level").getAsInt());
        m.put("num", 1);
        m.put("count", 0);
        m.put("boxName", g.get("name").getAsString());
        m.put("imgUrl", g.get("pic").getAsString());
        m.put("boxType", type);
        m.put("diamondPrice", price(g));
        m.put("remarks", remarks);
        return m;
    }

    /** count opens at the box's price; each draws a prize by the pool's weights into the backpack. */
    private Reply open(Call call, int type) {
        User u = call.user();
        int count = call.integer("count", 1);
        if (count < 1 || count > 100) {
            return Reply.fail(CODE_BAD_AMOUNT, "开箱次数错误");
        }
        JsonObject box = store.catalog.box(type);
        pay(u, (long) box.get("price").getAsInt() * count, false);
        int total = 0;
        for (JsonElement e : box.getAsJsonArray("pool")) {
            total += e.getAsJsonObject().get("weight").getAsInt();
        }
        Room room = null;
        for (Room r : store.rooms.values()) {
            if (r.present.contains(u.id)) {
                room = r;
            }
        }
        List<Object> results = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int pick = store.random.nextInt(total);
            for (JsonElement e : box.getAsJsonArray("pool")) {
                JsonObject p = e.getAsJsonObject();
                pick -= p.get("weight").getAsInt();
                if (pick < 0) {
                    Draw d = new Draw();
                    d.userId = u.id;
                    d.boxType = type;
                    d.goodsId = p.get("goodsId").getAsInt();
                    d.level = p.get("level").getAsInt();
                    d.millis = System.currentTimeMillis();
                    draws.add(d);
                    backpacks.computeIfAbsent(u.id, k -> new HashMap<>()).merge(d.goodsId, 1, Integer::sum);
                    Map<String, Object> award = award(call, type, p, "");
                    results.add(award);
                    if (room != null && d.level >= 3) {
                        Map<String, Object> win = new LinkedHashMap<>();
                        win.put("color", "0");
                        win.put("prize", award.get("boxName"));
                        win.put("winnerId", String.valueOf(u.id));
                        win.put("winnerName", u.nickName);
                        RoomApi.roomMessage(store, room, 103, RoomApi.aes(new Gson().toJson(win)));
                    }
                    break;
                }
            }
        }
        return Reply.okList(results);
    }

    /** The caller's prizes of the box: order 1 newest first, otherwise the most valuable first. */
    private Reply history(Call call, int type) {
        User u = call.user();
        List<Draw> mine = new ArrayList<>();
        for (Draw d : draws) {
            if (d.userId == u.id && d.boxType == type) {
                mine.add(0, d);
            }
        }
        if (call.integer("order", 1) != 1) {
            mine.sort(Comparator.comparingInt(d -> -price(store.catalog.goods(d.goodsId, null))));
        }
        List<Object> list = new ArrayList<>();
        for (Draw d : RoomApi.page(mine, call)) {
            JsonObject g = goods(d.goodsId, call.host);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("imgUrl", g.get("pic").getAsString());
            m.put("awLevel", d.level);
            m.put("diamondPrice", price(g));
            m.put("createTime", time(d.millis));
            m.put("awName", g.get("name").getAsString());
            m.put("nickName", u.nickName);
            list.add(m);
        }
        return Reply.okList(list);
    }

    /** Magic of the type (0, 1, 2) on a seat: its price in diamonds. */
    private Reply magic(Call call) {
        JsonObject magic = store.catalog.find("magic", "type", call.integer("type", -1), null);
        if (magic == null) {
            return Reply.fail(CODE_NO_GOODS, "魔法不存在");
        }
        pay(call.user(), magic.get("price").getAsInt(), false);
        return Reply.ok(true);
    }

    // endregion

    // region guards

    /** The highest level at which buyer guards anchor now, or -1. */
    int guardLevel(int buyerId, int anchorId) {
        int level = -1;
        long now = System.currentTimeMillis();
        for (Guard g : guards) {
            if (g.buyerId == buyerId && g.anchorId == anchorId && g.expire > now) {
                level = Math.max(level, g.level);
            }
        }
        return level;
    }

    private void refreshGuard(User u) {
        int level = -1;
        long now = System.currentTimeMillis();
        for (Guard g : guards) {
            if (g.buyerId == u.id && g.expire > now) {
                level = Math.max(level, g.level);
            }
        }
        u.radioType = level;
    }

    /** The days left of the caller's guard of the anchor per level, under "0" copper, "1" silver, "2" gold. */
    private Reply guardDays(Call call) {
        User u = call.user();
        int anchor = call.integer("anchorUserId", 0);
        long now = System.currentTimeMillis();
        Map<String, Integer> days = new LinkedHashMap<>();
        for (int level = 0; level < 3; level++) {
            long until = now;
            for (Guard g : guards) {
                if (g.buyerId == u.id && g.anchorId == anchor && g.level == level) {
                    until = Math.max(until, g.expire);
                }
            }
            days.put(String.valueOf(level), (int) ((until - now + DAY - 1) / DAY));
        }
        return Reply.ok(days);
    }

    /** Guards the anchor at level (0-2) for period type (0 week, 1 month, 2 year); the anchor earns it. Answers 1. */
    private Reply buyGuard(Call call) {
        User u = call.user();
        User anchor = store.user(call.integer("anchorUserId", 0));
        int type = call.integer("type", -1);
        int level = call.integer("level", -1);
        if (anchor == null || anchor == u) {
            return Reply.fail(Store.CODE_NO_USER, anchor == null ? "主播不存在" : "不能守护自己");
        }
        if (type < 0 || type > 2 || level < 0 || level > 2) {
            return Reply.fail(CODE_BAD_AMOUNT, "守护类型错误");
        }
        JsonObject guard = store.catalog.guard();
        long price = guard.getAsJsonArray("levels").get(level).getAsJsonObject().getAsJsonArray("prices").get(type).getAsInt();
        long days = guard.getAsJsonArray("days").get(type).getAsInt();
        pay(u, price, false);
        Guard g = new Guard();
        g.id = nextId++;
        g.buyerId = u.id;
        g.anchorId = anchor.id;
        g.level = level;
        g.diamonds = price;
        g.money = price * store.catalog.setting("incomeCentsPerDiamond");
        g.millis = System.currentTimeMillis();
        long from = g.millis;
        for (Guard old : guards) {
            if (old.buyerId == u.id && old.anchorId == anchor.id && old.level == level) {
                from = Math.max(from, old.expire);
            }
        }
        g.expire = from + days * DAY;
        guards.add(g);
        earn(anchor, 13, g.money, null);
        refreshGuard(u);
        return Reply.ok(1);
    }

    /** Who guarded the caller, newest first. */
    private Reply guardList(Call call) {
        User u = call.user();
        List<Object> list = new ArrayList<>();
        for (int i = guards.size() - 1; i >= 0; i--) {
            Guard g = guards.get(i);
            if (g.anchorId == u.id) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", g.id);
                m.put("userId", g.buyerId);
                m.put("nickName", store.user(g.buyerId).nickName);
                m.put("money", g.money);
                m.put("diamond", g.diamonds);
                m.put("level", g.level);
                m.put("anchorUserId", g.anchorId);
                m.put("createTime", time(g.millis));
                list.add(m);
            }
        }
        return Reply.okList(RoomApi.page(list, call));
    }

    // endregion

    // region items

    /** The caller's items of the category (2 cars, 3 headwear); an expired one is reported once more and taken off. */
    private Reply myEffect(Call call) {
        User u = call.user();
        int category = call.integer("type", 2);
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (Item i : items) {
            if (i.ownerId == u.id && i.category == category) {
                if (i.worn && i.expire <= now) {
                    takeOff(u, i);
                }
                list.add(effect(i, call.host));
            }
        }
        return Reply.okList(list);
    }

    private Map<String, Object> effect(Item i, String host) {
        JsonObject g = goods(i.goodsId, host);
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i.id);
        m.put("goodName", g.get("name").getAsString());
        m.put("goodPic", g.get("pic").getAsString());
        m.put("androidAnime", g.get("androidAnime").getAsString());
        m.put("iosAnime", g.get("androidAnime").getAsString());
        m.put("category", i.category);
        m.put("startTime", time(i.start));
        m.put("expireTime", time(i.expire));
        m.put("validDay", (int) Math.max(0, (i.expire - now + DAY - 1) / DAY));
        m.put("expireStatus", i.expire <= now ? 1 : 0);
        m.put("isDefault", i.worn);
        m.put("sourceType", i.sourceUserId != 0);
        m.put("sourceUserId", i.sourceUserId);
        return m;
    }

    /** The items a user wears now (the home page's effectGoods). */
    List<Object> effectGoods(int userId, String host) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Item i : items) {
            if (i.ownerId == userId && i.worn && i.expire > now) {
                list.add(effect(i, host));
            }
        }
        return list;
    }

    /** Wears the item, taking off the other of its category, or takes it off. */
    private Reply wear(Call call, boolean on) {
        User u = call.user();
        int id = call.integer("id", 0);
        Item item = null;
        for (Item i : items) {
            if (i.id == id && i.ownerId == u.id) {
                item = i;
            }
        }
        if (item == null) {
            return Reply.fail(CODE_NO_GOODS, "物品不存在");
        }
        if (!on) {
            takeOff(u, item);
            return Reply.ok(true);
        }
        if (item.expire <= System.currentTimeMillis()) {
            return Reply.fail(CODE_NO_GOODS, "物品已过期");
        }
        for (Item i : items) {
            if (i.ownerId == u.id && i.category == item.category) {
                i.worn = false;
            }
        }
        item.worn = true;
        String anime = goods(item.goodsId, call.host).get("androidAnime").getAsString();
        if (item.category == 2) {
            u.effectCarUrl = anime;
        } else {
            u.headwearUrl = anime;
        }
        return Reply.ok(true);
    }

    private static void takeOff(User u, Item item) {
        item.worn = false;
        if (item.category == 2) {
            u.effectCarUrl = null;
        } else {
            u.headwearUrl = null;
        }
    }

    // endregion

    // region recharge

    /** The recharge offers of pay type 2 (Alipay) or 1 (WeChat Pay). */
    private Reply rechargeConfig(Call call) {
        int type = call.integer("type", 2);
        List<Object> list = new ArrayList<>();
        for (JsonObject c : store.catalog.list("recharge", null)) {
            if (c.get("type").getAsInt() == type) {
                c.addProperty("isSelect", false);
                list.add(c);
            }
        }
        return Reply.okList(list);
    }

    /**
     * Stores an unpaid order for the offer and answers what the pay channel's client needs: "1"
     * the fields of Alipay's order string, "3" WeChat Pay's request. Nothing is credited here.
     */
    private Reply recharge(Call call) {
        User u = call.user();
        JsonObject conf = store.catalog.find("recharge", "id", call.integer("rechargeConfId", 0), null);
        String channel = call.str("payChannel");
        if (conf == null) {
            return Reply.fail(CODE_NO_GOODS, "充值项不存在");
        }
        if (!"1".equals(channel) && !"3".equals(channel)) {
            return Reply.fail(CODE_BAD_AMOUNT, "暂不支持该支付方式");
        }
        Order o = new Order();
        o.outTradeNo = System.currentTimeMillis() + store.hex(4);
        o.userId = u.id;
        o.money = conf.get("money").getAsInt();
        o.diCount = conf.get("diCount").getAsInt();
        o.coCount = conf.get("coCount").getAsInt();
        o.payChannel = channel;
        o.millis = System.currentTimeMillis();
        orders.put(o.outTradeNo, o);
        String timestamp = time(o.millis);
        Map<String, Object> m = new LinkedHashMap<>();
        if ("1".equals(channel)) {
            String content = String.format("{\"out_trade_no\":\"%s\",\"total_amount\":\"%d.%02d\",\"subject\":\"%d钻石\",\"product_code\":\"QUICK_MSECURITY_PAY\"}",
                    o.outTradeNo, o.money / 100, o.money % 100, o.diCount);
            m.put("app_id", "backend-stand-in");
            m.put("biz_content", content);
            m.put("charset", "utf-8");
            m.put("format", "json");
            m.put("method", "alipay.trade.app.pay");
            // sign_type says RSA2, yet the sign here is only a Base64 SHA-256 digest of the biz
            // content plus the timestamp, made with no key. Alipay instead signs the sorted
            // key=value parameters with SHA256withRSA using the merchant's private key. app_id is
            // also a fixed text rather than an Alipay app id, so Alipay would not accept this
            // order string.
            m.put("sign", sign(content + timestamp));
            m.put("sign_type", "RSA2");
            m.put("timestamp", timestamp);
            m.put("version", "1.0");
            m.put("notify_url", "http://" + call.host + "/recharge/notify");
        } else {
            // appId is empty and prepayId is this server's own order number. WeChat Pay's app
            // payment takes the registered app id and a prepay id issued by WeChat's order API.
            // The sign is a keyless SHA-256 digest rather than the signature WeChat Pay checks, so
            // a real WeChat Pay client would refuse this request.
            m.put("appId", "");
            m.put("partnerId", "backend-stand-in");
            m.put("prepayId", o.outTradeNo);
            m.put("packageValue", "Sign=WXPay");
            m.put("nonceStr", store.hex(8));
            m.put("timeStamp", String.valueOf(o.millis / 1000));
            m.put("sign", sign(o.outTradeNo + o.millis));
        }
        return Reply.ok(m);
    }

    private static String sign(String content) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The order numbers of the user's recharge orders, oldest first. */
    List<String> orders(int userId) {
        List<String> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId) {
                list.add(o.outTradeNo);
            }
        }
        return list;
    }

    /** The payment of an unpaid order arrives: its diamonds and gold go to the wallet. */
    boolean settle(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        User u = store.user(o.userId);
        u.diamonds += o.diCount;
        u.coins += o.coCount;
        u.rechargeDiamonds += o.diCount;
        return true;
    }

    // endregion

    // region income, withdrawal, real name

    /** Income in cents, the diamonds it buys, and what came in today and yesterday. */
    private Reply income(Call call) {
        User u = call.user();
        long today = RoomApi.dayStart();
        long in = 0;
        long before = 0;
        for (Income i : incomes) {
            if (i.userId == u.id && i.type == 1) {
                if (i.millis >= today) {
                    in += i.amount;
                } else if (i.millis >= today - DAY) {
                    before += i.amount;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("diamond", u.income / store.catalog.setting("centsPerDiamond"));
        m.put("money", u.income);
        m.put("yesterday", before);
        m.put("today", in);
        return Reply.ok(m);
    }

    private Reply incomeList(Call call) {
        User u = call.user();
        List<Object> list = new ArrayList<>();
        for (int k = incomes.size() - 1; k >= 0; k--) {
            Income i = incomes.get(k);
            if (i.userId == u.id) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("amount", i.amount);
                m.put("busi_type", i.busiType);
                m.put("type", i.type);
                m.put("cashStatus", i.cashStatus);
                m.put("create_time", time(i.millis));
                m.put("favorUserNickName", i.favorUserNickName);
                m.put("balance", i.balance);
                list.add(m);
            }
        }
        return Reply.okList(RoomApi.page(list, call));
    }

    private Reply cashLimit(Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("min", store.catalog.setting("cashMin"));
        m.put("max", store.catalog.setting("cashMax"));
        return Reply.ok(m);
    }

    /** A withdrawal of cash cents to the bound Alipay account: within the limits and the income; stored pending. */
    private Reply cash(Call call) {
        User u = call.user();
        long cash = call.integer("cash", 0);
        if (!certs.containsKey(u.id)) {
            return Reply.fail(CODE_NO_CERT, "请先绑定支付宝");
        }
        if (cash < store.catalog.setting("cashMin") || cash > store.catalog.setting("cashMax")) {
            return Reply.fail(CODE_BAD_AMOUNT, String.format("提现金额需在%.2f元到%.2f元之间",
                    store.catalog.setting("cashMin") / 100.0, store.catalog.setting("cashMax") / 100.0));
        }
        if (cash > u.income) {
            return Reply.fail(CODE_NO_BALANCE, "收益不足");
        }
        earn(u, 2, -cash, null);
        return Reply.ok(1);
    }

    /** diamond diamonds for the user of userNo, paid out of the caller's income at centsPerDiamond. */
    private Reply giveDiamonds(Call call) {
        User u = call.user();
        String userNo = call.str("userNo");
        User to = userNo == null ? null : store.findByUserNo(userNo.trim());
        int diamonds = call.integer("diamond", 0);
        if (to == null) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        if (diamonds <= 0) {
            return Reply.fail(CODE_BAD_AMOUNT, "请输入正确的数量");
        }
        long cost = (long) diamonds * store.catalog.setting("centsPerDiamond");
        if (cost > u.income) {
            return Reply.fail(CODE_NO_BALANCE, "收益不足");
        }
        earn(u, 7, -cost, to.nickName);
        to.diamonds += diamonds;
        return Reply.ok(true);
    }

    /** The caller's record, or an empty list without one. */
    private Reply record(Map<Integer, Map<String, Object>> records, Call call) {
        Map<String, Object> m = records.get(call.user().id);
        return m == null ? Reply.ok() : Reply.ok(m);
    }

    /** Verifies the real name with the SMS code sent to the phone; answers 1. */
    private Reply realName(Call call) {
        User u = call.user();
        String phone = call.required("phone", "手机号不能为空");
        String name = call.required("realName", "姓名不能为空");
        String card = call.required("cardId", "身份证号不能为空");
        store.useSmsCode(phone, call.str("validCode"));
        setRealName(u, phone, name, card);
        return Reply.ok(1);
    }

    private Map<String, Object> setRealName(User u, String phone, String name, String card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("realName", name);
        m.put("cardId", card);
        m.put("cardType", "1");
        m.put("phone", phone);
        m.put("createTime", Store.now());
        realNames.put(u.id, m);
        u.certStatus = 1;
        return m;
    }

    /** Binds (or changes) the Alipay account, with the SMS code sent to the phone; the name is verified with it. */
    private Reply saveCert(Call call) {
        User u = call.user();
        String phone = call.required("phone", "手机号不能为空");
        String alipayNo = call.required("alipayNo", "支付宝账号不能为空");
        String name = call.required("realName", "姓名不能为空");
        String card = call.required("cardId", "身份证号不能为空");
        store.useSmsCode(phone, call.str("validCode"));
        if (!realNames.containsKey(u.id)) {
            setRealName(u, phone, name, card);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("alipayNo", alipayNo);
        m.put("realName", name);
        m.put("cardId", card);
        m.put("cardType", false);
        m.put("phone", phone);
        m.put("createTime", Store.now());
        certs.put(u.id, m);
        return Reply.ok(1);
    }

    // endregion
}
