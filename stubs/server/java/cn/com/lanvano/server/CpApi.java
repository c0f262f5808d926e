// Stand-in for the app's backend: CP pairs, the requests that form and end them, praises and the CP rank.
package cn.com.lanvano.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A request is a record between promoter and respondent: "A" asks to form a CP (answered within
 * 24 hours: AA agreed, AR refused, AC cancelled, AO timed out), "R" asks to end one (within 72
 * hours: RA agreed, RR refused, RC cancelled, RO ended by itself). The respondent answers with
 * type 1 to agree and 0 to refuse, as the app's chat buttons send them. A user has one CP and one
 * open request at a time, and can't be asked while their CP switch (cpStatus) is off. A CP's
 * intimacy is the diamonds' worth of gifts between the two since it formed; the rank orders CPs
 * by it, then by praises.
 */
public final class CpApi {
    private static final int APPLY_HOURS = 24;
    private static final int REMOVE_HOURS = 72;
    private static final int TOP = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private final Map<Integer, Cp> cps = new LinkedHashMap<>();
    private final Map<Integer, Record> records = new LinkedHashMap<>();
    private int nextCpId = 1;
    private int nextRecordId = 1;

    private static final class Cp {
        int id;
        int promoter;
        int respondent;
        String name;
        int openStatus = 1;
        String createTime;
        long createMillis;
        boolean active = true;
        final Set<Integer> praises = new HashSet<>();
    }

    private static final class Record {
        int id;
        int cpId;
        int promoter;
        int respondent;
        String status;
        String statusTime;
        String remarks;
    }

    CpApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        CpApi api = server.store().cps;
        server.route("/cp/isAproval", api::isAproval);
        server.route("/cp/search", api::search);
        server.route("/cp/aproval", api::aproval);
        server.route("/cp/aproval/result", api::aprovalResult);
        server.route("/cp/cancel", api::cancel);
        server.route("/cp/remove", api::remove);
        server.route("/cp/remove/result", api::removeResult);
        server.route("/cp/cancellation", api::cancellation);
        server.route("/cp/record/his", api::recordHis);
        server.route("/cp/index", api::index);
        server.route("/cp/praise", api::praise);
        server.route("/cp/editCpName", api::editName);
        server.route("/cp/setLock", api::setLock);
        server.route("/cp/setUserCpStatus", api::setUserCpStatus);
        server.route("/cp/top10", api::top10);
    }

    // region state

    /** Times out the open requests whose time has passed; an ended remove request ends its CP. */
    private void expire() {
        LocalDateTime now = LocalDateTime.now();
        for (Record r : records.values()) {
            boolean apply = "A".equals(r.status);
            if ((apply || "R".equals(r.status))
                    && LocalDateTime.parse(r.statusTime, TIME).plusHours(apply ? APPLY_HOURS : REMOVE_HOURS).isBefore(now)) {
                setStatus(r, apply ? "AO" : "RO");
                if (!apply) {
                    cps.get(r.cpId).active = false;
                }
            }
        }
    }

    private static void setStatus(Record r, String status) {
        r.status = status;
        r.statusTime = Store.now();
    }

    /** The user's CP, or null. */
    Cp cpOf(int userId) {
        expire();
        for (Cp cp : cps.values()) {
            if (cp.active && (cp.promoter == userId || cp.respondent == userId)) {
                return cp;
            }
        }
        return null;
    }

    /** The request to form a CP that the user has sent and is still open, or null. */
    private Record openApply(int userId) {
        expire();
        for (Record r : records.values()) {
            if (r.promoter == userId && "A".equals(r.status)) {
                return r;
            }
        }
        return null;
    }

    private Record record(Call call) {
        expire();
        Record r = records.get(call.integer("recordId", 0));
        if (r == null) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "记录不存在");
        }
        return r;
    }

    private Cp cp(Call call) {
        expire();
        Cp cp = cps.get(call.integer("cpId", 0));
        if (cp == null || !cp.active) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "CP不存在");
        }
        return cp;
    }

    private static Cp own(User u, Cp cp) {
        if (cp.promoter != u.id && cp.respondent != u.id) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "不是您的CP");
        }
        return cp;
    }

    /** The diamonds' worth of gifts between the two since the CP formed. */
    private long intimacy(Cp cp) {
        return intimacy(cp.promoter, cp.respondent, cp.createMillis);
    }

    /** The diamonds' worth of gifts between the two users since the time. */
    private long intimacy(int a, int b, long since) {
        long sum = 0;
        for (Store.SentGift g : store.ranks.gifts()) {
            if (g.millis >= since && (g.fromUserId == a && g.toUserId == b || g.fromUserId == b && g.toUserId == a)) {
                sum += g.diamonds;
            }
        }
        return sum;
    }

    private static int days(Cp cp) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(cp.createTime.substring(0, 10)), LocalDate.now()) + 1;
    }

    /** The record in the app's CpInfo shape. */
    private Map<String, Object> info(Record r) {
        Cp cp = r.cpId == 0 ? null : cps.get(r.cpId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cpId", r.cpId);
        m.put("cpName", cp == null ? null : cp.name);
        m.put("cpStatus", cp != null && cp.active ? 1 : 0);
        m.put("intiTime", cp == null ? 0 : days(cp));
        m.put("intiValue", cp == null ? 0 : (int) intimacy(cp));
        m.put("openStatus", cp == null ? 0 : cp.openStatus);
        m.put("promoter", r.promoter);
        m.put("recordId", r.id);
        m.put("recordStatus", r.status);
        m.put("remarks", r.remarks);
        m.put("respondent", r.respondent);
        m.put("statusTime", r.statusTime);
        return m;
    }

    // endregion

    // region requests

    /** Whether the caller may ask someone now: no CP and no open request of their own. */
    private Reply isAproval(Call call) {
        User u = call.user();
        return Reply.ok(cpOf(u.id) == null && openApply(u.id) == null);
    }

    /**
     * The user with this ID (userNo), with status 1 when the caller's open request is to them and
     * num the gifts' worth between the two.
     */
    private Reply search(Call call) {
        User u = call.user();
        User found = store.findByUserNo(call.required("userNo", "请输入对方ID"));
        if (found == null || found == u) {
            return Reply.ok();
        }
        Record open = openApply(u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", found.id);
        m.put("ico", found.ico);
        m.put("nickName", found.nickName);
        m.put("num", (int) intimacy(u.id, found.id, 0));
        m.put("status", open != null && open.respondent == found.id ? 1 : 0);
        return Reply.ok(m);
    }

    private Reply aproval(Call call) {
        User u = call.user();
        User target = store.user(call.integer("userId", 0));
        if (target == null) {
            return Reply.fail(Store.CODE_NO_USER, "用户不存在");
        }
        if (target == u) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "不能和自己组成CP");
        }
        if (target.cpStatus == 0) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "对方已关闭CP申请");
        }
        if (cpOf(u.id) != null) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "您已经有CP了");
        }
        if (cpOf(target.id) != null) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "对方已经有CP了");
        }
        if (openApply(u.id) != null) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "您有一个申请正在等待回应");
        }
        Record r = new Record();
        r.id = nextRecordId++;
        r.promoter = u.id;
        r.respondent = target.id;
        setStatus(r, "A");
        records.put(r.id, r);
        return Reply.ok(info(r));
    }

    /** The respondent's answer: type 1 forms the CP (AA), 0 refuses (AR). */
    private Reply aprovalResult(Call call) {
        User u = call.user();
        Record r = record(call);
        if (r.respondent != u.id || !"A".equals(r.status)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "该申请已失效");
        }
        if (call.integer("type", 0) != 1) {
            setStatus(r, "AR");
            return Reply.ok(info(r));
        }
        if (cpOf(r.promoter) != null || cpOf(r.respondent) != null) {
            setStatus(r, "AR");
            return Reply.fail(Store.CODE_BAD_REQUEST, "对方或您已经有CP了");
        }
        Cp cp = new Cp();
        cp.id = nextCpId++;
        cp.promoter = r.promoter;
        cp.respondent = r.respondent;
        cp.name = store.user(r.promoter).nickName + "&" + store.user(r.respondent).nickName;
        cp.createTime = Store.now();
        cp.createMillis = System.currentTimeMillis();
        cps.put(cp.id, cp);
        r.cpId = cp.id;
        setStatus(r, "AA");
        Record mine = openApply(r.respondent);
        if (mine != null) {
            setStatus(mine, "AC");
        }
        return Reply.ok(info(r));
    }

    /** The promoter withdraws their open request to form a CP (AC). */
    private Reply cancel(Call call) {
        User u = call.user();
        Record r = record(call);
        if (r.promoter != u.id || !"A".equals(r.status)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "该申请已失效");
        }
        setStatus(r, "AC");
        return Reply.ok(info(r));
    }

    /** One of the pair asks the other to end the CP (R). */
    private Reply remove(Call call) {
        User u = call.user();
        Cp cp = own(u, cp(call));
        for (Record r : records.values()) {
            if (r.cpId == cp.id && "R".equals(r.status)) {
                return Reply.fail(Store.CODE_BAD_REQUEST, "已有解除申请在等待回应");
            }
        }
        Record r = new Record();
        r.id = nextRecordId++;
        r.cpId = cp.id;
        r.promoter = u.id;
        r.respondent = cp.promoter == u.id ? cp.respondent : cp.promoter;
        setStatus(r, "R");
        records.put(r.id, r);
        return Reply.ok(info(r));
    }

    /** The partner's answer: type 1 ends the CP (RA), 0 keeps it (RR). */
    private Reply removeResult(Call call) {
        User u = call.user();
        Record r = record(call);
        if (r.respondent != u.id || !"R".equals(r.status)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "该申请已失效");
        }
        if (call.integer("type", 0) == 1) {
            cps.get(r.cpId).active = false;
            setStatus(r, "RA");
        } else {
            setStatus(r, "RR");
        }
        return Reply.ok(info(r));
    }

    /** The promoter withdraws their request to end the CP (RC). */
    private Reply cancellation(Call call) {
        User u = call.user();
        Record r = record(call);
        if (r.promoter != u.id || !"R".equals(r.status)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "该申请已失效");
        }
        setStatus(r, "RC");
        return Reply.ok(info(r));
    }

    /** The requests between the caller and the user, oldest first. */
    private Reply recordHis(Call call) {
        User u = call.user();
        int other = call.integer("userId", 0);
        expire();
        List<Object> list = new ArrayList<>();
        for (Record r : records.values()) {
            if (r.promoter == u.id && r.respondent == other || r.promoter == other && r.respondent == u.id) {
                list.add(info(r));
            }
        }
        return Reply.okList(list);
    }

    // endregion

    // region the pair

    /** The CP in the app's CpIndexBean shape, or an empty list when it doesn't exist. */
    private Reply index(Call call) {
        User u = call.user();
        expire();
        Cp cp = cps.get(call.integer("cpId", 0));
        if (cp == null || !cp.active) {
            return Reply.ok();
        }
        User a = store.user(cp.promoter);
        User b = store.user(cp.respondent);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cpName", cp.name);
        m.put("cpTime", cp.createTime.substring(0, 10));
        m.put("intiTime", days(cp) + "天");
        m.put("blessingCount", 0);
        m.put("promoter", a.id);
        m.put("respondent", b.id);
        m.put("promoterIco", a.ico);
        m.put("respondentIco", b.ico);
        m.put("promoterName", a.nickName);
        m.put("respondentName", b.nickName);
        m.put("intiValue", (int) intimacy(cp));
        m.put("openStatus", cp.openStatus);
        m.put("praiseStatus", cp.praises.contains(u.id) ? 1 : 0);
        m.put("praiseCount", cp.praises.size());
        m.put("blessing", new ArrayList<>());
        return Reply.ok(m);
    }

    /** v 1 praises the CP once, 0 takes the praise back; the pair can't praise themselves. */
    private Reply praise(Call call) {
        User u = call.user();
        Cp cp = cp(call);
        if (cp.promoter == u.id || cp.respondent == u.id) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "不能给自己的CP点赞");
        }
        boolean changed = call.integer("v", 0) == 1 ? cp.praises.add(u.id) : cp.praises.remove(u.id);
        if (!changed) {
            return Reply.fail(Store.CODE_BAD_REQUEST, call.integer("v", 0) == 1 ? "已经点过赞了" : "还没有点赞");
        }
        return Reply.ok(cp.praises.size());
    }

    private Reply editName(Call call) {
        User u = call.user();
        Cp cp = own(u, cp(call));
        cp.name = call.required("name", "CP名称不能为空");
        return Reply.ok(1);
    }

    /** openStatus "1" shows the CP to others, "0" hides it. */
    private Reply setLock(Call call) {
        User u = call.user();
        Cp cp = own(u, cp(call));
        String status = call.required("openStatus", "参数错误");
        if (!"0".equals(status) && !"1".equals(status)) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "参数错误");
        }
        cp.openStatus = Integer.parseInt(status);
        return Reply.ok(true);
    }

    /** The caller's CP switch: 1 lets others ask them and shows their CP, 0 turns both off. */
    private Reply setUserCpStatus(Call call) {
        User u = call.user();
        int status = call.integer("cpStatus", -1);
        if (status != 0 && status != 1) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "参数错误");
        }
        u.cpStatus = status;
        return Reply.ok(true);
    }

    private Reply top10(Call call) {
        expire();
        List<Cp> list = new ArrayList<>();
        Map<Integer, Long> values = new LinkedHashMap<>();
        for (Cp cp : cps.values()) {
            if (cp.active) {
                list.add(cp);
                values.put(cp.id, intimacy(cp));
            }
        }
        list.sort((a, b) -> !values.get(a.id).equals(values.get(b.id)) ? Long.compare(values.get(b.id), values.get(a.id))
                : a.praises.size() != b.praises.size() ? b.praises.size() - a.praises.size() : a.id - b.id);
        List<Object> out = new ArrayList<>();
        for (Cp cp : list.subList(0, Math.min(TOP, list.size()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cp.id);
            m.put("name", cp.name);
            m.put("num", (int) (long) values.get(cp.id));
            m.put("aUserId", cp.promoter);
            m.put("aIco", store.user(cp.promoter).ico);
            m.put("bUserId", cp.respondent);
            m.put("bIco", store.user(cp.respondent).ico);
            out.add(m);
        }
        return Reply.okList(out);
    }

    /** The user's CP as UserHomePageData shows it, added to the page; nothing when they have none. */
    void homePage(Map<String, Object> page, User u) {
        Cp cp = cpOf(u.id);
        if (cp == null) {
            return;
        }
        User a = store.user(cp.promoter);
        User b = store.user(cp.respondent);
        page.put("cpId", cp.id);
        page.put("cpName", cp.name);
        page.put("cpStatus", 1);
        page.put("openStatus", cp.openStatus);
        page.put("promoterUserId", a.id);
        page.put("promoterIco", a.ico);
        page.put("promoterName", a.nickName);
        page.put("respondentUserId", b.id);
        page.put("respondentIco", b.ico);
        page.put("respondentName", b.nickName);
    }

    // endregion

    // region test API

    /** The id of the user's CP, or 0 when they have none. */
    public int cpId(int userId) {
        synchronized (store) {
            Cp cp = cpOf(userId);
            return cp == null ? 0 : cp.id;
        }
    }

    // endregion
}
