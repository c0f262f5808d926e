/*
 * Mutable request with a room id and two strings, roomDesc and roomContent. It is filled either by
 * the three-argument constructor or by the no-argument one plus setters.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

/**
 * 房间简介
 */
public class UpdateRoomCategory {
    int roomId;
    String roomDesc;
    String roomContent;
    /**
     * Leaves roomId at 0 and both strings null until the setters run.
     */
    public UpdateRoomCategory() {
    }

    public String getRoomContent() {
        return roomContent;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomContent(String roomContent) {
        this.roomContent = roomContent;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }


    public UpdateRoomCategory(int roomId, String roomDesc, String roomContent) {
        this.roomId = roomId;
        this.roomDesc = roomDesc;
        this.roomContent = roomContent;
    }
}
