/*
 * Public-field holder for one box: its color, its prize, and the winner's id and name.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class Box implements Serializable {

    public String color;

    public String prize;

    public String winnerId;

    public String winnerName;
}
