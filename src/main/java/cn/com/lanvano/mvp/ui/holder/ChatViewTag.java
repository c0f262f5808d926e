/*
 * Carries a chat sender's account, nickname and avatar plus two flags. Fields are set one by one,
 * and the object can pass through a Parcel or through Java serialization. GameChatItemProvider
 * builds one from a message's extension and stores it as a tag on the nickname view. writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ChatViewTag implements Serializable, Parcelable {

    String account;
    String nickname;
    String avatar;
    boolean needGlobalNotification;
    boolean isInRoom; // 是否在房间

    /**
     * Starts with null strings and false flags; callers fill it in through the setters.
     */
    public ChatViewTag() {

    }

    public String getAccount() {
        return account;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isInRoom() {
        return isInRoom;
    }

    public boolean isNeedGlobalNotification() {
        return needGlobalNotification;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setInRoom(boolean inRoom) {
        isInRoom = inRoom;
    }

    public void setNeedGlobalNotification(boolean needGlobalNotification) {
        this.needGlobalNotification = needGlobalNotification;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String toString() {
        return "ChatViewTag{" +
                "account='" + account + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", needGlobalNotification=" + needGlobalNotification +
                ", isInRoom=" + isInRoom +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.account);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar);
        // Booleans travel as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.needGlobalNotification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isInRoom ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the exact order writeToParcel wrote: three strings, then two bytes, and any nonzero
     * byte reads as true. Adding a field means changing both methods together.
     */
    protected ChatViewTag(Parcel in) {
        this.account = in.readString();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.needGlobalNotification = in.readByte() != 0;
        this.isInRoom = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ChatViewTag> CREATOR = new Parcelable.Creator<ChatViewTag>() {
        @Override
        public ChatViewTag createFromParcel(Parcel source) {
            return new ChatViewTag(source);
        }

        @Override
        public ChatViewTag[] newArray(int size) {
            return new ChatViewTag[size];
        }
    };
}
