package cn.com.lanvano.mvp.model.bean.micrecord.request;

/**
 * type 1 makes the user a room admin, 0 takes it back.
 */
public class SetAdminRequest {
    int type;
    int userId;
    int roomId;

    public SetAdminRequest(int type, int userId, int roomId) {
        this.type = type;
        this.userId = userId;
        this.roomId = roomId;
    }
}
