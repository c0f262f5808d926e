/*
 * Request holding a record id and a type code. The one-argument constructor leaves type at 0, the
 * first of the codes listed in the field notes.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpBaseRequest {

    /**
     * recordId : 0
     * type : 0  //0-同意的一生一世的祝福  1-拒绝的一生一世的祝福  2-绑定关系点击
     */

    int recordId;
    int type;

    public CpBaseRequest(int recordId) {
        this.recordId = recordId;
    }

    public CpBaseRequest(int recordId, int type) {
        this.recordId = recordId;
        this.type = type;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
