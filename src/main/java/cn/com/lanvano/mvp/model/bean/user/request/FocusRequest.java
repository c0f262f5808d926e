/*
 * Wraps one user id string as a request object, and the constructor stores its focusUserId
 * argument in the foucsUserId field.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

public class FocusRequest {
    public FocusRequest(String focusUserId){
        this.foucsUserId = focusUserId;
    }

    String foucsUserId;

    public String getFoucsUserId() {
        return foucsUserId;
    }

    public void setFoucsUserId(String foucsUserId) {
        this.foucsUserId = foucsUserId;
    }
}
