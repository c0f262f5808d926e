/*
 * Registration request body assembled field by field through setters: login type, credentials,
 * code, profile fields such as nickName, sex, birthDate and ico, and the device number.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

public class RegistRequest {
    int loginType;
    String username;
    String password;
    String code;
    String nickName;
    int sex;
    String birthDate;
    String ico;
    String deviceNo;

    /**
     * deviceNo is the only field with a getter, so it is the one value callers can read back
     * before sending.
     */
    public String getDeviceNo() {
        return deviceNo;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
