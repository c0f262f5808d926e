/*
 * Request body naming the CP whose blessings are to be listed.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpBlessListRequest {
    int cpId;

    public CpBlessListRequest(int cpId) {
        this.cpId = cpId;
    }
}
