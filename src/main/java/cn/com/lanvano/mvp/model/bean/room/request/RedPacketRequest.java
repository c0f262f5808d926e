/*
 * Request body carrying the room id for red-packet calls in that room.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

public class RedPacketRequest {
    int roomId;

    public RedPacketRequest(int roomId) {
        this.roomId = roomId;
    }
}
