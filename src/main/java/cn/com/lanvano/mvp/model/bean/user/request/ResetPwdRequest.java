package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * code is the SMS code sent during the phone check.
 */
public class ResetPwdRequest {
    String username;
    String password;
    String code;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
