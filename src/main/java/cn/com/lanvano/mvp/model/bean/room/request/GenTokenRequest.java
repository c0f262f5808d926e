/*
 * Request body naming the room a token is generated for.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

public class GenTokenRequest {
    int roomId;

    public GenTokenRequest(int roomId) {
        this.roomId = roomId;
    }
}
