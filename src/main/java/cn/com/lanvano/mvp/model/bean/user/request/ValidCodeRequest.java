/*
 * Pairs a phone number with an integer validType code as a request object. The only constructor
 * requires both values, and either can be changed afterwards.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

public class ValidCodeRequest {
    public ValidCodeRequest(String phone, int validType){
        this.phone = phone;
        this.validType = validType;
    }

    String phone;
    int validType;

    public String getPhone() {
        return phone;
    }

    public int getValidType() {
        return validType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }
}
