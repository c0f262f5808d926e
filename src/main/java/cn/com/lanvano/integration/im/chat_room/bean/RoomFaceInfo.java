/*
 * Pairs an emoji index with a seat index, both kept as Strings. RoomFaceAttachment builds one from
 * its arguments.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class RoomFaceInfo implements Serializable {

    public String emojiIndex;
    public String seatIndex;

    public RoomFaceInfo(String emojiIndex, String seatIndex) {
        this.emojiIndex = emojiIndex;
        this.seatIndex = seatIndex;
    }
}
