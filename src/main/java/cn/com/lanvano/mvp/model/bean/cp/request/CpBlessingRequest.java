/*
 * Request body pairing a CP id with the blessing text, remarks.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpBlessingRequest {
    int cpId;
    String remarks;

    public CpBlessingRequest(int cpId, String remarks) {
        this.cpId = cpId;
        this.remarks = remarks;
    }
}
