/*
 * Gathers phone, cardId, realName and validCode through setters for a real-name check; no field
 * has a getter.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * Real-name check of the current user.
 */
public class UserRealRequest {
    String phone;
    String cardId;
    String realName;
    String validCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
