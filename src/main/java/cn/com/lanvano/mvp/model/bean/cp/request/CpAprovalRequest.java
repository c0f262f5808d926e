package cn.com.lanvano.mvp.model.bean.cp.request;

/**
 * Applies to form a CP with the user of this id.
 */
public class CpAprovalRequest {
    int userId;

    public CpAprovalRequest(int userId) {
        this.userId = userId;
    }
}
