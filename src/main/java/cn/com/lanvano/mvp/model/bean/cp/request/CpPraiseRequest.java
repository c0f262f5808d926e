/*
 * Request pairing a cp id with an integer v; both are supplied at construction and exposed through
 * getters and setters.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpPraiseRequest {


    /**
     * cpId : 0
     * v : 0
     */

    int cpId;
    int v;

    public CpPraiseRequest(int cpId, int v) {
        this.cpId = cpId;
        this.v = v;
    }

    public int getCpId() {
        return cpId;
    }

    public int getV() {
        return v;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setV(int v) {
        this.v = v;
    }
}
