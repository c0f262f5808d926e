/*
 * Describes one member: profile strings, three mic-related flags stored as strings, a level, a
 * state and a selection flag. It can be moved as Java Serializable or as an Android Parcelable. On
 * the Parcel path, writeToParcel writes the fields and the protected Parcel constructor, called by
 * CREATOR, reads them back. Those two must keep the same field order and types, because a Parcel
 * carries no field names.
 */
package cn.com.lanvano.mvp.model.bean.room;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class InteractionMember implements Serializable, Parcelable {

    private String avatar;
    private String uid;
    private String nick;
    /**
     * userMicEnable, userLocalMicEnable and tmpHideMuteIcon are strings, not booleans. Each is
     * written and read with writeString/readString, and each may be null.
     */
    private String userMicEnable;
    private String userLocalMicEnable;
    private String tmpHideMuteIcon;
    private String sex;
    private int userLevelId;
    private boolean isSelected;
    private int state;
    private String sign;
    private String effectHeadUrl;
    private String magc;

    public String getAvatar() {
        return avatar;
    }

    public String getEffectHeadUrl() {
        return effectHeadUrl;
    }

    public String getMagc() {
        return magc;
    }

    public String getNick() {
        return nick;
    }

    public String getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public int getState() {
        return state;
    }

    public String getTmpHideMuteIcon() {
        return tmpHideMuteIcon;
    }

    public String getUid() {
        return uid;
    }

    public int getUserLevelId() {
        return userLevelId;
    }

    public String getUserLocalMicEnable() {
        return userLocalMicEnable;
    }

    public String getUserMicEnable() {
        return userMicEnable;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEffectHeadUrl(String effectHeadUrl) {
        this.effectHeadUrl = effectHeadUrl;
    }

    public void setMagc(String magc) {
        this.magc = magc;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTmpHideMuteIcon(String tmpHideMuteIcon) {
        this.tmpHideMuteIcon = tmpHideMuteIcon;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }

    public void setUserLocalMicEnable(String userLocalMicEnable) {
        this.userLocalMicEnable = userLocalMicEnable;
    }

    public void setUserMicEnable(String userMicEnable) {
        this.userMicEnable = userMicEnable;
    }

    /**
     * Leaves every string null, both ints 0 and isSelected false.
     */
    public InteractionMember(){
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors or other special Parcel contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is avatar, uid, nick, the three mic strings, sex, isSelected, state, sign,
        // effectHeadUrl, magc, then userLevelId. userLevelId goes last even though it is declared
        // before isSelected.
        dest.writeString(this.avatar);
        dest.writeString(this.uid);
        dest.writeString(this.nick);
        dest.writeString(this.userMicEnable);
        dest.writeString(this.userLocalMicEnable);
        dest.writeString(this.tmpHideMuteIcon);
        dest.writeString(this.sex);
        // The boolean goes into the Parcel as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
        dest.writeString(this.sign);
        dest.writeString(this.effectHeadUrl);
        dest.writeString(this.magc);
        dest.writeInt(this.userLevelId);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field on one side only
     * shifts every later read onto the wrong value.
     */
    protected InteractionMember(Parcel in) {
        this.avatar = in.readString();
        this.uid = in.readString();
        this.nick = in.readString();
        this.userMicEnable = in.readString();
        this.userLocalMicEnable = in.readString();
        this.tmpHideMuteIcon = in.readString();
        this.sex = in.readString();
        // Any nonzero byte restores true.
        this.isSelected = in.readByte() != 0;
        this.state = in.readInt();
        this.sign = in.readString();
        this.effectHeadUrl = in.readString();
        this.magc = in.readString();
        this.userLevelId = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel. newArray
     * only allocates a null-filled array of the given size.
     */
    public static final Parcelable.Creator<InteractionMember> CREATOR = new Parcelable.Creator<InteractionMember>() {
        @Override
        public InteractionMember createFromParcel(Parcel source) {
            return new InteractionMember(source);
        }

        @Override
        public InteractionMember[] newArray(int size) {
            return new InteractionMember[size];
        }
    };
}
