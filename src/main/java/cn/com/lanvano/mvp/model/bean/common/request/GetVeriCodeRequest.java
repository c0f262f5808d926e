package cn.com.lanvano.mvp.model.bean.common.request;

/**
 * Asks for a slide-captcha image for this phone number.
 */
public class GetVeriCodeRequest {
    String phone;

    public GetVeriCodeRequest(String phone) {
        this.phone = phone;
    }
}
