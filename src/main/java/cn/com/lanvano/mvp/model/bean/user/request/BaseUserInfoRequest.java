package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * Either the user id or the user number (userNo) names the user; the other may be null.
 */
public class BaseUserInfoRequest {
    String userId;
    String userNo;

    public BaseUserInfoRequest(String userId, String userNo) {
        this.userId = userId;
        this.userNo = userNo;
    }
}
