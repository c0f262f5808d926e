package cn.com.lanvano.mvp.model.bean.room.request;

/**
 * password is null for a room without one.
 */
public class ValidRoomRequest {
    int roomId;
    String password;

    public ValidRoomRequest(int roomId, String password) {
        this.roomId = roomId;
        this.password = password;
    }
}
