/*
 * Holds a room id, a tyoe code and a user id for a record query. Fill it through the setters or
 * the three-argument constructor; unset fields stay 0.
 */
package cn.com.lanvano.mvp.model.bean.micrecord.request;

public class MicRecordRequest {
    int roomId;
    int tyoe;
    int userId;
    public int getRoomId() {
        return roomId;
    }

    public int getTyoe() {
        return tyoe;
    }

    public int getUserId() {
        return userId;
    }

    public MicRecordRequest(){

    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTyoe(int tyoe) {
        this.tyoe = tyoe;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Arguments are taken in field order: roomId, then tyoe, then userId.
     */
    public MicRecordRequest(int roomId,int tyoe,int userId){
        this.roomId = roomId;
        this.tyoe = tyoe;
        this.userId = userId;

    }
}
