/*
 * Request body naming the room whose information is requested.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

public class RoomInfoRequest {
    int roomId;

    public RoomInfoRequest(int roomId) {
        this.roomId = roomId;
    }
}
