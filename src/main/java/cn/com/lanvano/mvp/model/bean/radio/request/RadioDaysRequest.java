/*
 * Wraps a single anchorUserId int, set at construction and changeable through its setter. There is
 * no no-argument constructor.
 */
package cn.com.lanvano.mvp.model.bean.radio.request;

public class RadioDaysRequest {
    int anchorUserId;

    public RadioDaysRequest(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public int getAnchorUserId() {
        return anchorUserId;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }
}
