// Stand-in for the app's backend: the charm and contribution ranks, summed from the stored gift log.
package cn.com.lanvano.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Charm is the diamonds' worth of gifts a user received, contribution what a user gave, over this
 * week (from Monday) or this month. Users are ranked by it, highest first; favorUserId is the one
 * who gave them most (charm) or whom they gave most (contribution).
 */
final class RankApi {
    private static final int TOP = 50;

    private final Store store;

    RankApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        RankApi api = server.store().ranks;
        server.route("/sort/charm/week", call -> api.rank(call, true, weekStart(0)));
        server.route("/sort/charm/month", call -> api.rank(call, true, monthStart()));
        server.route("/sort/contribution/week", call -> api.rank(call, false, weekStart(0)));
        server.route("/sort/contribution/month", call -> api.rank(call, false, monthStart()));
    }

    /** Every stored gift, oldest first. */
    List<Store.SentGift> gifts() {
        return store.giftLog;
    }

    /** The start (local midnight, in millis) of this week's Monday, or of weeksBack weeks before. */
    static long weekStart(int weeksBack) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(weeksBack);
        return monday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static long monthStart() {
        return LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The diamonds the user has spent on gifts, ever. */
    long spent(int userId) {
        long sum = 0;
        for (Store.SentGift g : gifts()) {
            if (g.fromUserId == userId) {
                sum += g.diamonds;
            }
        }
        return sum;
    }

    /** The diamonds each user gave (received when charm) in [from, to), by user id. */
    Map<Integer, Long> totals(boolean charm, long from, long to) {
        Map<Integer, Long> totals = new HashMap<>();
        for (Store.SentGift g : gifts()) {
            if (g.millis >= from && g.millis < to) {
                totals.merge(charm ? g.toUserId : g.fromUserId, g.diamonds, Long::sum);
            }
        }
        return totals;
    }

    private Reply rank(Call call, boolean charm, long from) {
        Map<Integer, Long> totals = totals(charm, from, Long.MAX_VALUE);
        Map<Integer, Map<Integer, Long>> pairs = new HashMap<>();
        for (Store.SentGift g : gifts()) {
            if (g.millis >= from) {
                int user = charm ? g.toUserId : g.fromUserId;
                int other = charm ? g.fromUserId : g.toUserId;
                pairs.computeIfAbsent(user, k -> new HashMap<>()).merge(other, g.diamonds, Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((a, b) -> b.getValue().equals(a.getValue()) ? a.getKey() - b.getKey() : Long.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : ranked.subList(0, Math.min(TOP, ranked.size()))) {
            User u = store.user(e.getKey());
            if (u == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ico", u.ico);
            m.put("userId", String.valueOf(u.id));
            m.put("userNo", u.userNo);
            m.put("nickName", u.nickName);
            m.put("sex", u.sex == 1);
            m.put("signName", u.signName);
            m.put("favorUserId", String.valueOf(top(pairs.get(u.id))));
            m.put("diCount", (int) (long) e.getValue());
            list.add(m);
        }
        return Reply.okList(list);
    }

    /** The key with the highest value. */
    static int top(Map<Integer, Long> values) {
        int best = 0;
        long max = -1;
        for (Map.Entry<Integer, Long> e : values.entrySet()) {
            if (e.getValue() > max) {
                max = e.getValue();
                best = e.getKey();
            }
        }
        return best;
    }
}
