/*
 * Holds a chat room's id, avatar, name and online count as public mutable fields, and is
 * Serializable so Java serialization can write it whole.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class TicketInfo implements Serializable {
    public int roomId;
    public String roomAvatar;
    public String roomName;
    public int roomOnliners;

    public TicketInfo(int roomId, String roomAvatar, String roomName, int roomOnliners) {
        this.roomId = roomId;
        this.roomAvatar=roomAvatar;
        this.roomName = roomName;
        this.roomOnliners = roomOnliners;
    }
}
