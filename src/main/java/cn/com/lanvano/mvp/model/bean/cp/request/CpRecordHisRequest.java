package cn.com.lanvano.mvp.model.bean.cp.request;

/**
 * Asks for the CP records shared with the user of this id.
 */
public class CpRecordHisRequest {
    int userId;

    public CpRecordHisRequest(int userId) {
        this.userId = userId;
    }
}
