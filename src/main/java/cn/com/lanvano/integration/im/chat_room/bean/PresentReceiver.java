/*
 * Describes one gift receiver: avatar, name, mic slot index, id and level. It can travel as a Java
 * Serializable or as an Android Parcelable. The Parcel constructor, CREATOR and writeToParcel
 * together carry the five fields in one fixed order. The fields are public and are also exposed
 * through getters and setters.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PresentReceiver implements Serializable, Parcelable {

    public String receiverAvatar;
    public String receiverName;
    public int receiverMicIndex;
    public String receiverId;

    public int receiverLevelId;

    public PresentReceiver() {
    }

    public PresentReceiver(String receiverAvatar, String receiverName, int receiverMicIndex, String receiverId, int receiverLevelId) {
        this.receiverAvatar = receiverAvatar;
        this.receiverName = receiverName;
        this.receiverMicIndex = receiverMicIndex;
        this.receiverId = receiverId;
        this.receiverLevelId = receiverLevelId;
    }

    /**
     * Reads in exactly the order writeToParcel writes: avatar, name, mic index, id, level.
     * Changing one side without the other shifts every later read onto the wrong field.
     */
    protected PresentReceiver(Parcel in) {
        receiverAvatar = in.readString();
        receiverName = in.readString();
        receiverMicIndex = in.readInt();
        receiverId = in.readString();
        receiverLevelId = in.readInt();
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR. newArray only
     * allocates the array and leaves its slots null.
     */
    public static final Creator<PresentReceiver> CREATOR = new Creator<PresentReceiver>() {
        @Override
        public PresentReceiver createFromParcel(Parcel in) {
            return new PresentReceiver(in);
        }

        @Override
        public PresentReceiver[] newArray(int size) {
            return new PresentReceiver[size];
        }
    };

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public int getReceiverLevelId() {
        return receiverLevelId;
    }

    public int getReceiverMicIndex() {
        return receiverMicIndex;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverLevelId(int receiverLevelId) {
        this.receiverLevelId = receiverLevelId;
    }

    public void setReceiverMicIndex(int receiverMicIndex) {
        this.receiverMicIndex = receiverMicIndex;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    @Override
    public String toString() {
        // Leaves out receiverLevelId, so two receivers that differ only in level print the same.
        return "PresentReceiver{" +
                "receiverAvatar='" + receiverAvatar + '\'' +
                ", receiverName='" + receiverName + '\'' +
                ", receiverMicIndex=" + receiverMicIndex +
                ", receiverId='" + receiverId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeString(receiverAvatar);
        dest.writeString(receiverName);
        dest.writeInt(receiverMicIndex);
        dest.writeString(receiverId);
        dest.writeInt(receiverLevelId);
    }
}
