/*
 * Request body carrying only a room id for the mic-clear call.
 */
package cn.com.lanvano.mvp.model.bean.micrecord.request;

public class MicClearRequest {
    int roomId;

    public MicClearRequest(int roomId) {
        this.roomId = roomId;
    }
}
