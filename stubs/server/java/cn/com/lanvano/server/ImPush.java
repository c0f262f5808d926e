// Stand-in for the app's backend: what it hands to the IM server (room queue entries, room messages, user notices, roles).
package cn.com.lanvano.server;

/**
 * The backend drives the IM service for the app: a room's mic state, game results and password
 * status are entries of the chat room's queue; gift animations, box wins and red packets are custom
 * room messages; a host's orders to a user are custom notifications; admins are chat room roles.
 * The host that runs the IM side in the same process sets one with Store.setImPush; without one
 * the pushes only go to the log. Called on a server thread while the store is held.
 */
public interface ImPush {
    /** Sets the queue entry under key (micState, gameState, roomPasswordStatus) of the room. */
    void roomQueue(String roomId, String key, String value);

    /** Sends a custom message, the attachment's JSON {type, data}, to the room. */
    void roomMessage(String roomId, String attachmentJson);

    /** Sends a custom notification to one account. */
    void userNotification(String account, String content);

    /** Makes the account an admin of the room, or a normal member again. */
    void roomAdmin(String roomId, String account, boolean admin);

    /** Opens the room's chat room, made by its owner's account, if it is not open yet. */
    default void roomOpen(String roomId, String owner) {
    }

    /**
     * The account entered the room's chat room, with its nick, avatar and profile (its UserInfo JSON,
     * the member extension the app enters with), or left it (the three null).
     */
    default void roomMember(String roomId, String account, String nick, String avatar, String profile, boolean entered) {
    }

    /** The account's nick and avatar, as the IM service keeps them for every user. */
    default void userProfile(String account, String nick, String avatar) {
    }
}
