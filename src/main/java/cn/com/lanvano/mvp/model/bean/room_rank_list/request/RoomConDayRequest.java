/*
 * Request body with a boxed room id, so the id can be null.
 */
package cn.com.lanvano.mvp.model.bean.room_rank_list.request;

public class RoomConDayRequest {
    Integer roomId;

    public RoomConDayRequest(Integer roomId) {
        this.roomId = roomId;
    }
}
