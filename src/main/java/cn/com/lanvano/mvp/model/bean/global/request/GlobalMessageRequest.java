package cn.com.lanvano.mvp.model.bean.global.request;

/**
 * The voice room the user is in; the server answers with the global messages since the last poll.
 */
public class GlobalMessageRequest {
    String roomId;

    public GlobalMessageRequest(String roomId) {
        this.roomId = roomId;
    }
}
