/*
 * Wraps one int red packet status code. RedPacketStatusAttachment carries it as its data, and the
 * getter reads it back.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class RedPacketStatus implements Serializable {

    private int redPacketStatus;

    public RedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }
}
