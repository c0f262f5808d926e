/*
 * Request carrying a room id, a type code and an online count. TYPE_IN (1) and TYPE_OUT (2) are
 * the named type values, but the constructor and setType accept any int.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

import java.io.Serializable;

public class UpdateOnlineCountRequest  implements Serializable {
    public static  final  int TYPE_IN=1;
    public static  final int TYPE_OUT=2;
    int roomId;
    int type;
    int onlineNum;

    /**
     * onlineNum is stored as given, with no range check.
     */
    public UpdateOnlineCountRequest(int roomId, int type, int onlineNum) {
        this.roomId = roomId;
        this.type = type;
        this.onlineNum= onlineNum;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
