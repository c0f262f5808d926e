// Stand-in for the app's backend: location sharing and the people nearby.
package cn.com.lanvano.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's position is what they last sent to /pos/up. Those who switched sharing on (/pos/switch
 * 1) and have a position are listed to others, nearest first, with the great-circle distance in
 * metres from the caller's own stored position; switching off removes one from the list.
 */
public final class NearbyApi {
    private static final int NEVER_CHOSEN = 0;
    private static final int ON = 1;
    private static final int MAX_PEOPLE = 50;
    private static final double EARTH_RADIUS_M = 6371008.8;

    private final Store store;
    /** User's id -> their choice: 1 shares, 2 switched off; absent when they never chose. */
    private final Map<Integer, Integer> sharing = new HashMap<>();

    NearbyApi(Store store) {
        this.store = store;
    }

    static void register(BackendServer server) {
        NearbyApi api = server.store().nearby;
        server.route("/pos/is", api::is);
        server.route("/pos/switch", api::posSwitch);
        server.route("/pos/nearby", api::nearby);
    }

    /** 1 while the caller shares their location, else 0. */
    private Reply is(Call call) {
        User u = call.user();
        return Reply.ok(sharing.getOrDefault(u.id, NEVER_CHOSEN) == ON ? 1 : 0);
    }

    /** visState 1 shares the caller's location, 0 stops sharing; answers 1 when stored. */
    private Reply posSwitch(Call call) {
        User u = call.user();
        int state = call.integer("visState", -1);
        if (state != 0 && state != 1) {
            return Reply.fail(Store.CODE_BAD_REQUEST, "参数错误");
        }
        sharing.put(u.id, state == 1 ? ON : 2);
        return Reply.ok(1);
    }

    private static boolean located(User u) {
        return u.lat != 0 || u.lon != 0;
    }

    /** Those who share, nearest first; an empty list while the caller's own position is unknown. */
    private Reply nearby(Call call) {
        List<Object[]> found = found(call.user());
        List<Object> list = new ArrayList<>();
        for (Object[] row : found) {
            User u = (User) row[0];
            String room = store.social.currentRoom(u);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.id);
            m.put("nickName", u.nickName);
            m.put("ico", u.ico);
            m.put("sex", u.sex);
            m.put("distance", Math.round((Double) row[1]));
            m.put("city", u.city);
            m.put("position", u.position);
            m.put("signName", u.signName);
            m.put("lat", u.lat);
            m.put("lon", u.lon);
            m.put("curRoomId", room == null ? 0 : Integer.parseInt(room));
            list.add(m);
        }
        return Reply.okList(list);
    }

    /** [user, distance] of those who share, nearest first, at most MAX_PEOPLE. */
    private List<Object[]> found(User me) {
        List<Object[]> found = new ArrayList<>();
        if (located(me)) {
            for (Map.Entry<Integer, Integer> e : sharing.entrySet()) {
                User u = store.user(e.getKey());
                if (e.getValue() == ON && u != me && located(u)) {
                    found.add(new Object[] {u, distance(me.lat, me.lon, u.lat, u.lon)});
                }
            }
        }
        found.sort((a, b) -> Double.compare((Double) a[1], (Double) b[1]));
        return found.subList(0, Math.min(MAX_PEOPLE, found.size()));
    }

    /** The great-circle distance in metres (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // region test API

    /** Stores the user's position as /pos/up would and switches sharing on. */
    public void share(int userId, double lat, double lon, String city) {
        synchronized (store) {
            User u = store.user(userId);
            u.lat = lat;
            u.lon = lon;
            u.city = city;
            sharing.put(userId, ON);
        }
    }

    /** Sets the avatar the user is listed with. */
    public void avatar(int userId, String ico) {
        synchronized (store) {
            store.user(userId).ico = ico;
        }
    }

    /** The ids /pos/nearby lists for the user, nearest first. */
    public List<Integer> seenBy(int userId) {
        synchronized (store) {
            List<Integer> ids = new ArrayList<>();
            for (Object[] row : found(store.user(userId))) {
                ids.add(((User) row[0]).id);
            }
            return ids;
        }
    }

    // endregion
}
