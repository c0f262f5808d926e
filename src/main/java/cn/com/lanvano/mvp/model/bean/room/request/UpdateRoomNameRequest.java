/*
 * Request body pairing a room id with the new name to give it.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

public class UpdateRoomNameRequest {
    int roomId;
    String roomName;

    public UpdateRoomNameRequest(int roomId, String roomName) {
        this.roomId = roomId;
        this.roomName = roomName;
    }
}
