/*
 * Public fields for a red packet winner: int id, name and diamonds.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class RedPacketMsg implements Serializable {

    public int winnerId;

    public String winnerName;

    public int diamond;
}
