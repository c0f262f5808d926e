/*
 * Holds the index of one red bag as a String, set by the constructor and changeable through the
 * setter.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class RedPacketConsume implements Serializable {

    private String redBagIndex;

    public RedPacketConsume(String redBagIndex) {
        this.redBagIndex = redBagIndex;
    }

    public String getRedBagIndex() {
        return redBagIndex;
    }

    public void setRedBagIndex(String redBagIndex) {
        this.redBagIndex = redBagIndex;
    }
}
