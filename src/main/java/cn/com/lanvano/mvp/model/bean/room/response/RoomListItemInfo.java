/*
 * Summary of one room for a list entry, held in public fields; password is an int here, unlike
 * RoomInfo's String.
 */
package cn.com.lanvano.mvp.model.bean.room.response;

import java.io.Serializable;

public class RoomListItemInfo implements Serializable {
    public int roomId;
    public int category;
    public String roomIco;
    public String roomName;
    public int onlineUserNum;
    public int subCategory;
    public int hot;
    public int password;
}
