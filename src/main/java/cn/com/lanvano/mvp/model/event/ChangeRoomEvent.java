/*
 * Serializable event holding a room's RoomInfo together with a yuyin type and a yuyin token. The
 * constructor sets all three, and getters and setters read or replace them.
 */
package cn.com.lanvano.mvp.model.event;

import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;

import java.io.Serializable;

public class ChangeRoomEvent implements Serializable {
    /**
     * None of the fields is checked for null, so callers get back exactly what was passed in.
     */
    RoomInfo roomInfo;
    int yuyinType;
    String yuyinToken;

    public ChangeRoomEvent(RoomInfo roomInfo, int yuyinType, String yuyinToken) {
        this.roomInfo = roomInfo;
        this.yuyinType = yuyinType;
        this.yuyinToken = yuyinToken;
    }

    public RoomInfo getRoomInfo() {

        return roomInfo;
    }

    public String getYuyinToken() {
        return yuyinToken;
    }

    public int getYuyinType() {
        return yuyinType;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setYuyinToken(String yuyinToken) {
        this.yuyinToken = yuyinToken;
    }

    public void setYuyinType(int yuyinType) {
        this.yuyinType = yuyinType;
    }
}
