/*
 * Seat and profile details nested inside MicIndexRequest: a seat index kept as a string, plus
 * nick, avatar and sign. The class is Serializable and Parcelable. Its Parcel order is index,
 * sign, nick, avatar, which differs from the declaration order, so writeToParcel and the Parcel
 * constructor must be changed together.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MicIndexRequest_UserInfo implements Serializable, Parcelable {
    String index;//麦位号
    String nick;//昵称
    String avatar;//头像
    String sign;//个性标签

    public MicIndexRequest_UserInfo(int index, String nick, String avatar, String sign) {
        // The int seat index is stored as its decimal text, so 2 becomes "2". setIndex takes a
        // String directly and skips this conversion.
        this.index=String.valueOf(index);
        this.nick=nick;
        this.avatar=avatar;
        this.sign=sign;
    }


    public String getAvatar() {
        return avatar;
    }

    public String getIndex() {
        return index;
    }

    public String getNick() {
        return nick;
    }

    public String getSign() {
        return sign;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.index);
        dest.writeString(this.sign);
        dest.writeString(this.nick);
        dest.writeString(this.avatar);
    }

    /**
     * Reads the four strings in the same index, sign, nick, avatar order that writeToParcel uses.
     */
    protected MicIndexRequest_UserInfo(Parcel in) {
        this.index = in.readString();
        this.sign = in.readString();
        this.nick = in.readString();
        this.avatar = in.readString();
    }

    public static final Creator<MicIndexRequest_UserInfo> CREATOR = new Creator<MicIndexRequest_UserInfo>() {
        @Override
        public MicIndexRequest_UserInfo createFromParcel(Parcel source) {
            return new MicIndexRequest_UserInfo(source);
        }

        @Override
        public MicIndexRequest_UserInfo[] newArray(int size) {
            return new MicIndexRequest_UserInfo[size];
        }
    };
}
