/*
 * Builds a login request whose type is fixed at construction, with credentials, profile and device
 * fields added by setters, and moves it between components as a Parcelable in a fixed field order.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Login of any type (2: WeChat, 3: QQ, 5: phone and password). For third-party logins the profile
 * fields carry what the platform gave, so an unknown user can be registered from them.
 * Parcelable, because an unregistered login is handed on to the registration screen.
 */
public class LoginRequest implements Parcelable {
    int loginType;
    String username;
    String password;
    String nickName;
    int sex;
    String ico;
    String code;
    String deviceNo;

    /**
     * Only the type is set here; the String fields stay null and sex stays 0 until a setter runs.
     */
    public LoginRequest(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Reads the same sequence writeToParcel writes, an int, three strings, an int, three strings;
     * reordering one side alone would, for example, load the password into username.
     */
    protected LoginRequest(Parcel in) {
        loginType = in.readInt();
        username = in.readString();
        password = in.readString();
        nickName = in.readString();
        sex = in.readInt();
        ico = in.readString();
        code = in.readString();
        deviceNo = in.readString();
    }

    /**
     * Null strings survive the trip, since Parcel's writeString and readString pass null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loginType);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(nickName);
        dest.writeInt(sex);
        dest.writeString(ico);
        dest.writeString(code);
        dest.writeString(deviceNo);
    }

    @Override
    public int describeContents() {
        // No file descriptors inside, so no content flags are reported.
        return 0;
    }

    /**
     * Lets the platform rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel in) {
            return new LoginRequest(in);
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };

    /**
     * The type has no setter, so it cannot change after construction.
     */
    public int getLoginType() {
        return loginType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
