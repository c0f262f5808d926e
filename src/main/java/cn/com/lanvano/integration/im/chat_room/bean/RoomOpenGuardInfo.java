/*
 * Public-field record of a guard opening: sender id and name, receiver id and name, and level, all
 * Strings. RoomOpenGuardAttachment builds it from its constructor arguments in the same order.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class RoomOpenGuardInfo implements Serializable {

    public String senderId;

    public String sender;

    public String receiverId;

    public String receiver;

    public String level;


    public RoomOpenGuardInfo(String senderId, String sender, String receiverId, String receiver, String level) {
        this.senderId = senderId;
        this.sender = sender;
        this.receiverId = receiverId;
        this.receiver = receiver;
        this.level = level;
    }
}
