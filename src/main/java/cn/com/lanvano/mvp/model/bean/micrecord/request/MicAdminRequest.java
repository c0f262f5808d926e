/*
 * Holds four int values for a room request. Build it empty and fill it through the setters, or
 * build it in one call with the four-argument constructor. Any field left unset stays 0.
 */
package cn.com.lanvano.mvp.model.bean.micrecord.request;

public class MicAdminRequest {
    int index;
    int roomId;
    int type;
    int userId;
    public int getIndex() {
        return index;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public MicAdminRequest(){

    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The arguments run roomId, index, type, userId, which differs from the field order. All four
     * are int, so swapped arguments still compile and are stored silently in the wrong fields.
     */
    public MicAdminRequest(int roomId,int index,int type,int userId){
        this.roomId = roomId;
        this.index = index;
        this.type = type;
        this.userId = userId;
    }
}
