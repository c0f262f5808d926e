package cn.com.lanvano.mvp.model.bean.room.request;

/**
 * How many boxes to open at once.
 */
public class BoxOpenRequest {
    int count;

    public BoxOpenRequest(int count) {
        this.count = count;
    }
}
