/*
 * Request body for an image check, carrying an x position, a phone number, a validation type and a
 * phone-validation flag. The two constructors differ only in whether phoneValid is supplied.
 */
package cn.com.lanvano.mvp.model.bean.common.request;

public class ImgCheckRequest {
    /**
     * x : 66
     * phone :
     * validType : 0  (必接收)0 ：登录；1 ：注册；2 ：忘记密码  -1：不校验
     * phoneValid : 0  (  1 ：需要校验)0 ：不需要（校验）          ,validType设为-1时不生效
     */

    int x;
    String phone;
    /**
     * Stays 0 unless the four-argument constructor or setPhoneValid sets it.
     */
    int phoneValid=0;

    int validType;

    /**
     * Use this constructor when no phone check is wanted; phoneValid keeps its initial value of 0.
     */
    public ImgCheckRequest(int x, String phone, int validType) {
        this.x = x;
        this.phone = phone;
        this.validType = validType;
    }

    public ImgCheckRequest(int x, String phone, int validType,int  phoneValid) {
        this.x = x;
        this.phone = phone;
        this.validType = validType;
        this.phoneValid = phoneValid;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhoneValid() {
        return phoneValid;
    }

    public int getValidType() {
        return validType;
    }

    public int getX() {
        return x;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneValid(int phoneValid) {
        this.phoneValid = phoneValid;
    }

    public void setValidType(int validType) {
        this.validType = validType;
    }

    public void setX(int x) {
        this.x = x;
    }
}
