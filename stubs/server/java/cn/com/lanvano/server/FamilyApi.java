// Stand-in for the app's backend: families, their members, join requests and the weekly family rank.
package cn.com.lanvano.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A family has a leader and members; each user's relation to a family is one member-list record
 * (the app's FamilyMember / IsFamilyMemberData) whose status moves from asked (0) to member (1),
 * refused (2), quit (3) or kicked out (4). faType 2 is the leader, 4 a vice-leader, 1 a member.
 * The leader and vice-leaders approve requests and kick members out; only the leader names
 * vice-leaders. A user is in one family at a time. The weekly rank sums the diamonds the current
 * members gave in gifts that week.
 */
public final class FamilyApi {
    static final int ASKED = 0;
    static final int MEMBER = 1;
    static final int REFUSED = 2;
    static final int QUIT = 3;
    static final int KICKED = 4;
    static final int TYPE_MEMBER = 1;
    static final int TYPE_LEADER = 2;
    static final int TYPE_VICE = 4;
    private static final int MAX_PERSON = 50;

    private final Store store;
    private final Map<Integer, Family> families = new LinkedHashMap<>();
    private final Map<Integer, Record> records = new LinkedHashMap<>();
    private int nextFamilyId = 1;
    private int nextRecordId = 1;
    private int changes;

    private static final class Family {
        int id;
        String name;
        String ico;
        String desc;
        int leaderId;
    }

    private static final class Record {
        int id;
        int familyId;
        int userId;
        int faType;
        int status;
        String createTime;
        String statusTime;
        /** Orders the changes: higher is later. */
        int changed;
    }

    FamilyApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        FamilyApi api = server.store().families;
        server.route("/family/join", api::join);
        server.route("/family/approve", api::approve);
        server.route("/family/kickOut", api::kickOut);
        server.route("/family/quit", api::quit);
        server.route("/family/setVP", api::setVP);
        server.route("/family/list", api::list);
        server.route("/family/list/normal", api::listNormal);
        server.route("/family/personCount", api::personCount);
        server.route("/family/leaderInfo", api::leaderInfo);
        server.route("/family/isOperation", api::isOperation);
        server.route("/family/isFamilyMem", api::isFamilyMem);
        server.route("/family/permissions", api::permissions);
        server.route("/sort/family/currentWeek", call -> api.rank(RankApi.weekStart(0), Long.MAX_VALUE));
        server.route("/sort/family/lastWeek", call -> api.rank(RankApi.weekStart(1), RankApi.weekStart(0)));
    }

    // region state

    private Family family(Call call) {
        Family f = families.get(call.integer("familyId", 0));
        if (f == null) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "家族不存在");
        }
        return f;
    }

    private Record record(int id) {
        Record r = records.get(id);
        if (r == null) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "成员记录不存在");
        }
        return r;
    }

    /** The user's member record (status 1) in any family, or null. */
    private Record membership(int userId) {
        for (Record r : records.values()) {
            if (r.userId == userId && r.status == MEMBER) {
                return r;
            }
        }
        return null;
    }

    private List<Record> members(int familyId) {
        List<Record> list = new ArrayList<>();
        for (Record r : records.values()) {
            if (r.familyId == familyId && r.status == MEMBER) {
                list.add(r);
            }
        }
        return list;
    }

    /** The caller's record in the family when they lead it (or, with vice, are a vice-leader). */
    private Record manager(User u, int familyId, boolean vice) {
        Record r = membership(u.id);
        if (r == null || r.familyId != familyId || !(r.faType == TYPE_LEADER || vice && r.faType == TYPE_VICE)) {
            throw new Reply.Failure(Store.CODE_BAD_REQUEST, "没有权限");
        }
        return r;
    }

    private void setStatus(Record r, int status) {
        r.status = status;
        r.statusTime = Store.now();
        r.changed = ++changes;
        if (status != MEMBER && r.faType == TYPE_VICE) {
            r.faType = TYPE_MEMBER;
        }
        User u = store.user(r.userId);
        Family f = families.get(r.familyId);
        u.familyId = status == MEMBER ? String.valueOf(f.id) : null;
        u.familyName = status == MEMBER ? f.name : null;
    }

    private Record newRecord(int familyId, int userId, int faType, int status) {
        Record r = new Record();
        r.id = nextRecordId++;
        r.familyId = familyId;
        r.userId = userId;
        r.faType = faType;
        r.createTime = Store.now();
        records.put(r.id, r);
        setStatus(r, status);
        return r;
    }

    // endregion

    // region membership

    private Reply join(Call call) {
        User u = call.user();
        Family f = family(call);
        if (membership(u.id) != null) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "您已加入家族");
        }
        for (Record r : records.values()) {
            if (r.userId == u.id && r.status == ASKED) {
                return Reply.fail(Store.CODE_BAD_REQUEST, "您已申请过家族，请等待审核");
            }
        }
        if (members(f.id).size() >= MAX_PERSON) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "家族人数已满");
        }
        newRecord(f.id, u.id, TYPE_MEMBER, ASKED);
        return Reply.ok(true);
    }

    /** result 1 takes the asker in, anything else refuses; by the leader or a vice-leader. */
    private Reply approve(Call call) {
        User u = call.user();
        Record r = record(call.integer("familyListId", 0));
        manager(u, r.familyId, true);
        if (r.status != ASKED) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "该申请已处理");
        }
        if (call.integer("result", 0) != 1) {
            setStatus(r, REFUSED);
            return Reply.ok(true);
        }
        if (members(r.familyId).size() >= MAX_PERSON) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "家族人数已满");
        }
        if (membership(r.userId) != null) {
            setStatus(r, REFUSED);
            return Reply.fail(Store.CODE_BAD_REQUEST, "该用户已加入其他家族");
        }
        setStatus(r, MEMBER);
        return Reply.ok(true);
    }

    /** The leader kicks out anyone but themself; a vice-leader only plain members. */
    private Reply kickOut(Call call) {
        User u = call.user();
        Record r = record(call.integer("familyListId", 0));
        Record mine = manager(u, r.familyId, true);
        if (r.status != MEMBER || r.faType == TYPE_LEADER || mine.faType == TYPE_VICE && r.faType != TYPE_MEMBER) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "不能踢出该成员");
        }
        setStatus(r, KICKED);
        return Reply.ok(true);
    }

    /**
     * The caller leaves their family. The app names the caller's member record here (in the
     * familyId field), so the caller's own membership is what counts.
     */
    private Reply quit(Call call) {
        User u = call.user();
        Record r = membership(u.id);
        if (r == null) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "您不在家族中");
        }
        if (r.faType == TYPE_LEADER) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "族长不能退出家族");
        }
        setStatus(r, QUIT);
        return Reply.ok(true);
    }

    /** result 1 makes the member a vice-leader, 0 a plain member again; by the leader only. */
    private Reply setVP(Call call) {
        User u = call.user();
        Record r = record(call.integer("familyListId", 0));
        manager(u, r.familyId, false);
        if (r.status != MEMBER || r.faType == TYPE_LEADER) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "不能设置该成员");
        }
        r.faType = call.integer("result", 0) == 1 ? TYPE_VICE : TYPE_MEMBER;
        return Reply.ok(true);
    }

    // endregion

    // region reads

    /** Requests and their outcomes (everyone but the leader), latest change first; for managers. */
    private Reply list(Call call) {
        User u = call.user();
        Family f = family(call);
        manager(u, f.id, true);
        List<Record> list = new ArrayList<>();
        for (Record r : records.values()) {
            if (r.familyId == f.id && r.faType != TYPE_LEADER) {
                list.add(r);
            }
        }
        list.sort((a, b) -> b.changed - a.changed);
        return Reply.okList(shapes(list, f));
    }

    /** The members: the leader, then vice-leaders, then the rest in the order they joined. */
    private Reply listNormal(Call call) {
        call.user();
        Family f = family(call);
        List<Record> list = members(f.id);
        list.sort((a, b) -> rankOf(a) - rankOf(b));
        return Reply.okList(shapes(list, f));
    }

    private static int rankOf(Record r) {
        return r.faType == TYPE_LEADER ? 0 : r.faType == TYPE_VICE ? 1 : 2;
    }

    private List<Object> shapes(List<Record> records, Family f) {
        List<Object> list = new ArrayList<>();
        for (Record r : records) {
            User u = store.user(r.userId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(r.id));
            m.put("userId", String.valueOf(u.id));
            m.put("userNo", u.userNo);
            m.put("nickName", u.nickName);
            m.put("ico", u.ico);
            m.put("sex", u.sex == 1);
            m.put("signName", u.signName);
            m.put("familyName", f.name);
            m.put("leaderId", String.valueOf(f.leaderId));
            m.put("faType", r.faType);
            m.put("status", r.status);
            m.put("roomId", u.roomId == 0 ? null : String.valueOf(u.roomId));
            m.put("curRoomId", store.social.currentRoom(u));
            list.add(m);
        }
        return list;
    }

    private Reply personCount(Call call) {
        call.user();
        Family f = family(call);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentPerson", members(f.id).size());
        m.put("familyId", f.id);
        m.put("maxPerson", MAX_PERSON);
        return Reply.ok(m);
    }

    private Reply leaderInfo(Call call) {
        call.user();
        Family f = family(call);
        User leader = store.user(f.leaderId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("family_desc", f.desc);
        m.put("family_ico", f.ico);
        m.put("family_name", f.name);
        m.put("nick_name", leader.nickName);
        m.put("sex", leader.sex == 1);
        m.put("sign_name", leader.signName);
        m.put("user_ico", leader.ico);
        m.put("user_id", String.valueOf(leader.id));
        m.put("user_no", leader.userNo);
        return Reply.ok(m);
    }

    /** Whether the caller manages this family (its leader or a vice-leader). */
    private Reply isOperation(Call call) {
        User u = call.user();
        Record r = membership(u.id);
        return Reply.ok(r != null && r.familyId == call.integer("familyId", 0)
                && (r.faType == TYPE_LEADER || r.faType == TYPE_VICE));
    }

    /** The caller's open record (asked or member) for this family, or an empty list. */
    private Reply isFamilyMem(Call call) {
        User u = call.user();
        int familyId = call.integer("familyId", 0);
        for (Record r : records.values()) {
            if (r.userId == u.id && r.familyId == familyId && (r.status == ASKED || r.status == MEMBER)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", r.id);
                m.put("familyId", r.familyId);
                m.put("userId", r.userId);
                m.put("faType", r.faType);
                m.put("status", r.status);
                m.put("createTime", r.createTime);
                m.put("statusTime", r.statusTime);
                return Reply.ok(m);
            }
        }
        return Reply.ok();
    }

    /** Whether the caller leads a family (and so may see the family data pages). */
    private Reply permissions(Call call) {
        Record r = membership(call.user().id);
        return Reply.ok(r != null && r.faType == TYPE_LEADER);
    }

    /** Families by the diamonds their current members gave in gifts in [from, to), highest first. */
    private Reply rank(long from, long to) {
        Map<Integer, Long> given = store.ranks.totals(false, from, to);
        List<Object[]> rows = new ArrayList<>();
        for (Family f : families.values()) {
            long sum = 0;
            for (Record r : members(f.id)) {
                sum += given.getOrDefault(r.userId, 0L);
            }
            rows.add(new Object[] {f, sum});
        }
        rows.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        List<Object> list = new ArrayList<>();
        long above = -1;
        for (Object[] row : rows) {
            Family f = (Family) row[0];
            int value = (int) (long) (Long) row[1];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("familyId", f.id);
            m.put("familyName", f.name);
            m.put("ico", f.ico);
            m.put("diCount", value);
            m.put("effect", value);
            m.put("personCount", members(f.id).size());
            m.put("sort", list.size() + 1);
            m.put("gap", above < 0 ? "0" : String.valueOf(above - value));
            above = value;
            list.add(m);
        }
        return Reply.okList(list);
    }

    // endregion

    // region test API

    /** Creates a family led by the user (who must not be in one); returns its id. */
    public int createFamily(int leaderId, String name, String ico, String desc) {
        synchronized (store) {
            if (membership(leaderId) != null) {
                throw new IllegalStateException("user " + leaderId + " is already in a family");
            }
            Family f = new Family();
            f.id = nextFamilyId++;
            f.name = name;
            f.ico = ico;
            f.desc = desc;
            f.leaderId = leaderId;
            families.put(f.id, f);
            newRecord(f.id, leaderId, TYPE_LEADER, MEMBER);
            return f.id;
        }
    }

    /** The number of members of the family, its leader included. */
    public int memberCount(int familyId) {
        synchronized (store) {
            return members(familyId).size();
        }
    }

    // endregion
}
