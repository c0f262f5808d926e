/*
 * Wraps a single focus user id string as a request object, set at construction and changeable
 * through the setter.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

public class FocusListRequest {


    public FocusListRequest(String focusUserId){
        this.focusUserId = focusUserId;
    }

    String focusUserId;

    public String getFocusUserId() {
        return focusUserId;
    }

    public void setFocusUserId(String focusUserId) {
        this.focusUserId = focusUserId;
    }
}
