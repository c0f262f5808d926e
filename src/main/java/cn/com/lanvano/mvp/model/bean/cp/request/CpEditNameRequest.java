/*
 * Request pairing a cp id with a new name; the constructor sets both and setters can change them.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpEditNameRequest {
    /**
     * cpId : 0
     * name : aa
     */

    int cpId;
    String name;

    public CpEditNameRequest(int cpId, String name) {
        this.cpId = cpId;
        this.name = name;
    }

    public int getCpId() {
        return cpId;
    }

    public String getName() {
        return name;
    }

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
