// Stand-in for the app's backend: one voice room, serialized in the shape of the app's RoomInfo.
package cn.com.lanvano.server;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The non-transient fields go to the app under RoomInfo's names; password is "1" while the room
 * is locked and "0" otherwise, the password itself stays on the server. Nine mic seats, the
 * admins, who is inside, and the red packet that the room's gifts fill.
 */
final class Room {
    static final int SEATS = 9;

    int id;
    int userId;
    String roomName;
    String password = "0";
    String ico;
    int category;
    int roomType;
    int sound = 1;
    int effect = 1;
    int msgSwitch = 1;
    String roomDesc;
    String createTime;
    String roomNotice;
    String roomContent;
    int onlineCount;
    String gameFace;
    int redRatio;
    int bgImg;

    transient User owner;
    transient String secret;
    /** 1 Agora, 2 TTT: the voice engine the room's token is for. */
    transient int yuyinType = 1;
    transient final Seat[] seats = new Seat[SEATS];
    transient final Set<Integer> admins = new LinkedHashSet<>();
    transient final Set<Integer> present = new LinkedHashSet<>();
    /** When the host last cleared the seats' charm. */
    transient long charmClearedAt;
    /** Gifts' diamonds towards the next red packet. */
    transient long redPool;
    /** The packets of the running red packet, and who grabbed one. */
    transient int redLeft;
    transient long redDiamondsLeft;
    transient final Set<Integer> redGrabbed = new HashSet<>();

    static final class Seat {
        String seatEnable = "1";
        String micEnable = "1";
        int index;
        /** The app's InteractionMember of whoever sits here, as the app sent it; null when empty. */
        JsonObject conn;
    }

    Room() {
        for (int i = 0; i < SEATS; i++) {
            seats[i] = new Seat();
            seats[i].index = i;
        }
    }

    boolean locked() {
        return secret != null && !secret.isEmpty();
    }

    boolean manages(User u) {
        return u.id == userId || admins.contains(u.id);
    }

    /** The seat the user sits on, or -1. */
    int seatOf(int userId) {
        for (Seat s : seats) {
            if (s.conn != null && String.valueOf(userId).equals(uid(s.conn))) {
                return s.index;
            }
        }
        return -1;
    }

    static String uid(JsonObject conn) {
        return conn != null && conn.has("uid") && !conn.get("uid").isJsonNull() ? conn.get("uid").getAsString() : null;
    }
}
