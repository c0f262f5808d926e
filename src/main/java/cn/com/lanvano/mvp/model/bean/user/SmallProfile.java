/*
 * Holds a compact user profile (id, nickname, icon, signature and level id) that can pass between
 * Android components as a Parcelable or through Java serialization. Instances come from the empty
 * constructor plus setters, from an explicit list of the five values, from a UserInfo whose five
 * matching values are copied, or from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor share one fixed field order, so they must change together.
 */
package cn.com.lanvano.mvp.model.bean.user;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import java.io.Serializable;

public class SmallProfile implements Serializable, Parcelable {
    public int id;
    public String nickName;
    public String ico;
    public String signName;
    /**
     * Unlike the other four fields, userLevelId is private and is reached only through its getter
     * and setter.
     */
    private int userLevelId;

    public SmallProfile() {
    }

    public String getIco() {
        return ico;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignName() {
        return signName;
    }

    public int getUserLevelId() {
        return userLevelId;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }

    /**
     * Writes the int id, then the strings nickName, ico and signName, then the int userLevelId. A
     * Parcel carries no field names, so the Parcel constructor must read this exact sequence, and
     * reordering one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.nickName);
        dest.writeString(this.ico);
        dest.writeString(this.signName);
        dest.writeInt(this.userLevelId);
    }

    /**
     * Copies only the five shared values and keeps nothing else from the UserInfo. A null userInfo
     * throws NullPointerException at the first getter call.
     */
    public SmallProfile(UserInfo userInfo) {
        this.id = userInfo.getId();
        this.ico = userInfo.getIco();
        this.nickName = userInfo.getNickName();
        this.signName = userInfo.getSignName();
        this.userLevelId = userInfo.getUserLevelId();
    }


    public SmallProfile(int id, String nickName, String ico, String signName, int userLevelId) {
        this.id = id;
        this.nickName = nickName;
        this.ico = ico;
        this.signName = signName;
        this.userLevelId = userLevelId;
    }

    /**
     * Reads back in the same order writeToParcel used, and strings written as null come back as
     * null.
     */
    protected SmallProfile(Parcel in) {
        this.id = in.readInt();
        this.nickName = in.readString();
        this.ico = in.readString();
        this.signName = in.readString();
        this.userLevelId = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR. createFromParcel rebuilds an instance through the
     * protected Parcel constructor, and newArray allocates an array of null slots of the given
     * size.
     */
    public static final Creator<SmallProfile> CREATOR = new Creator<SmallProfile>() {
        @Override
        public SmallProfile createFromParcel(Parcel source) {
            return new SmallProfile(source);
        }

        @Override
        public SmallProfile[] newArray(int size) {
            return new SmallProfile[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
