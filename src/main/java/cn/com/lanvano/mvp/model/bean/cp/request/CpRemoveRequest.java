package cn.com.lanvano.mvp.model.bean.cp.request;

/**
 * Starts dissolving the CP of this id.
 */
public class CpRemoveRequest {
    int cpId;

    public CpRemoveRequest(int cpId) {
        this.cpId = cpId;
    }
}
