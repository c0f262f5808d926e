/*
 * Request body naming the room and the user to be kicked from it.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

public class KickUserRequest {
    int roomId;
    int userId;

    public KickUserRequest(int roomId, int userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
