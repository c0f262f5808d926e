/*
 * Public int fields for a red packet's ratio and its current and total diamonds.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class RedPacketRate implements Serializable {

    public int ratio;

    public int curDiamond;

    public int totalDiamond;
}
