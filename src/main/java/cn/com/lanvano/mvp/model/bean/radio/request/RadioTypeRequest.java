/*
 * Request body carrying only the user id the radio-type query concerns.
 */
package cn.com.lanvano.mvp.model.bean.radio.request;

public class RadioTypeRequest {
    int userId;

    public RadioTypeRequest(int userId) {
        this.userId = userId;
    }
}
