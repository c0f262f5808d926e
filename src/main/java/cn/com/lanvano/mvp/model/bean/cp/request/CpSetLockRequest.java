/*
 * Request pairing a cp id with an open status. Here openStatus is a String, unlike the int
 * openStatus field in CpIndexBean.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpSetLockRequest {


    /**
     * cpId : 0
     * openStatus : 0
     */

    int cpId;
    String openStatus;

    public CpSetLockRequest(int cpId, String openStatus) {
        this.cpId = cpId;
        this.openStatus = openStatus;
    }

    public int getCpId() {
        return cpId;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }
}
