package cn.com.lanvano.mvp.model.bean.cp.request;

/**
 * Looks up a user by the id typed into the CP search box.
 */
public class CpSearchRequest {
    String userNo;

    public CpSearchRequest(String userNo) {
        this.userNo = userNo;
    }
}
