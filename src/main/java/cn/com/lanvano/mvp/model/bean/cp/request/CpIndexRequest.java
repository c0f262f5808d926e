/*
 * Request body carrying one CP id for the CP index query.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpIndexRequest {
    int cpId;

    public CpIndexRequest(int cpId) {
        this.cpId = cpId;
    }
}
