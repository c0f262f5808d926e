/*
 * Holds a user's display basics (signature, icon, nickname, user number, and level id and name)
 * and moves them between components as a Parcelable or by Java serialization. Writing goes through
 * writeToParcel, and reading goes through CREATOR, which calls the protected Parcel constructor.
 * Both list the six fields in the same order, so a change to one must be made in the other.
 */
package cn.com.lanvano.mvp.model.bean.user.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BaseUserInfo implements Serializable, Parcelable {
    //个性签名
    String signName;
    //头像
    String ico;
    //昵称
    String nickName;
    //用户号
    String userNo;
    //用户等级id
    int levelId;
    //用户等级名称
    String levelName;

    public BaseUserInfo(){
    }

    public String getIco() {
        return ico;
    }

    public int getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignName() {
        return signName;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    /**
     * Returns 0 because no file descriptors are placed in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is signName, ico, nickName, userNo, levelId, levelName. The single int sits fifth,
     * and if the reader disagreed it would misread that value and every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.signName);
        dest.writeString(this.ico);
        dest.writeString(this.nickName);
        dest.writeString(this.userNo);
        dest.writeInt(this.levelId);
        dest.writeString(this.levelName);
    }

    /**
     * Follows the write order exactly, including the readInt for levelId in fifth position;
     * strings written as null come back as null.
     */
    protected BaseUserInfo(Parcel in) {
        this.signName = in.readString();
        this.ico = in.readString();
        this.nickName = in.readString();
        this.userNo = in.readString();
        this.levelId = in.readInt();
        this.levelName = in.readString();
    }

    /**
     * Required by Parcelable for unmarshalling. createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of null slots of the given size.
     */
    public static final Creator<BaseUserInfo> CREATOR = new Creator<BaseUserInfo>() {
        @Override
        public BaseUserInfo createFromParcel(Parcel source) {
            return new BaseUserInfo(source);
        }

        @Override
        public BaseUserInfo[] newArray(int size) {
            return new BaseUserInfo[size];
        }
    };
}
