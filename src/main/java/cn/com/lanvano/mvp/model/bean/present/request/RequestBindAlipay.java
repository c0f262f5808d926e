/*
 * Request holding the phone, account number, card id, real name and verification code used to bind
 * a payment account. No constructor is declared, so instances start with all five Strings null and
 * are filled through the setters.
 */
package cn.com.lanvano.mvp.model.bean.present.request;

public class RequestBindAlipay {
    /**
     * 绑定支付宝
     */

    String phone;
    String alipayNo;
    String cardId;
    String realName;
    String validCode;
    /**
     * Each getter returns null for a field whose setter was never called.
     */
    public String getAlipayNo() {
        return alipayNo;
    }

    public String getCardId() {
        return cardId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
