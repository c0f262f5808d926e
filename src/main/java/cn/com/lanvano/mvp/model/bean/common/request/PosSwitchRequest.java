/*
 * Request carrying a single visState integer, set at construction and changeable through its
 * setter.
 */
package cn.com.lanvano.mvp.model.bean.common.request;

public class PosSwitchRequest {

    int visState;

    public PosSwitchRequest(int visState) {
        this.visState = visState;
    }

    public int getVisState() {
        return visState;
    }

    public void setVisState(int visState) {
        this.visState = visState;
    }
}
