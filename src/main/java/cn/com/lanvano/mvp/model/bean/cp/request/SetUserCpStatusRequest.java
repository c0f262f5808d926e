/*
 * Request carrying one cpStatus integer, set by the constructor and changeable through
 * setCpStatus.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class SetUserCpStatusRequest {

    /**
     * cpStatus : 0        0公开，1隐私
     */

    int cpStatus;

    public SetUserCpStatusRequest(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    public int getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }
}
