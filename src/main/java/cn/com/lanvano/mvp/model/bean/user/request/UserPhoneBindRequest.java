package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * Binds a phone, checked by its SMS code, to the account of a third-party login.
 */
public class UserPhoneBindRequest {
    String phone;
    String code;

    public UserPhoneBindRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
