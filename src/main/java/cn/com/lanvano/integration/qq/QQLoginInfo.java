/*
 * Holds the fields of a QQ login response (return code, tokens, expiry, openid, platform values
 * and message) as a plain bean that can be passed either as Serializable or as Parcelable.
 * QQManager.initOpenidAndToken reads access_token, expires_in and openid from it. writeToParcel
 * and the Parcel constructor must keep the same field order, because a Parcel is read back by
 * position.
 */
package cn.com.lanvano.integration.qq;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class QQLoginInfo implements Serializable, Parcelable {

    private int ret;
    private String pay_token;
    private String pf;
    /**
     * Kept as a String because initOpenidAndToken passes it unchanged to setAccessToken.
     */
    private String expires_in;
    private String openid;
    private String pfkey;
    private String msg;
    private String access_token;

    /**
     * Leaves every String null and ret 0, so the fields have to be filled through the setters.
     */
    public QQLoginInfo() {
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPay_token() {
        return pay_token;
    }

    public String getPf() {
        return pf;
    }

    public String getPfkey() {
        return pfkey;
    }

    public int getRet() {
        return ret;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(String expires_in) {
        this.expires_in = expires_in;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    @Override
    public String toString() {
        return "QQLoginInfo{" +
                "ret=" + ret +
                ", pay_token='" + pay_token + '\'' +
                ", pf='" + pf + '\'' +
                ", expires_in='" + expires_in + '\'' +
                ", openid='" + openid + '\'' +
                ", pfkey='" + pfkey + '\'' +
                ", msg='" + msg + '\'' +
                ", access_token='" + access_token + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is ret, pay_token, pf, expires_in, openid, pfkey, msg, access_token, and
        // the Parcel constructor must read in exactly this order.
        dest.writeInt(this.ret);
        dest.writeString(this.pay_token);
        dest.writeString(this.pf);
        dest.writeString(this.expires_in);
        dest.writeString(this.openid);
        dest.writeString(this.pfkey);
        dest.writeString(this.msg);
        dest.writeString(this.access_token);
    }

    /**
     * Reads fields in the order writeToParcel wrote them, so adding or moving a field means
     * changing both methods together.
     */
    protected QQLoginInfo(Parcel in) {
        this.ret = in.readInt();
        this.pay_token = in.readString();
        this.pf = in.readString();
        this.expires_in = in.readString();
        this.openid = in.readString();
        this.pfkey = in.readString();
        this.msg = in.readString();
        this.access_token = in.readString();
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR to rebuild instances, and newArray
     * sizes arrays for typed parcel arrays.
     */
    public static final Parcelable.Creator<QQLoginInfo> CREATOR = new Parcelable.Creator<QQLoginInfo>() {
        @Override
        public QQLoginInfo createFromParcel(Parcel source) {
            return new QQLoginInfo(source);
        }

        @Override
        public QQLoginInfo[] newArray(int size) {
            return new QQLoginInfo[size];
        }
    };
}
