/*
 * Mutable request describing room settings: an id, name, description, password, category, sound,
 * effect, the msgSwitch flag, content and notice. The only public constructor takes no arguments,
 * so fields are filled through setters. The object can also cross Android components as a
 * Parcelable. writeToParcel writes it and the protected Parcel constructor rebuilds it through
 * CREATOR, with both sides following declaration order.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UpdateRoomInfoRequest implements Serializable,Parcelable {
    int id;
    String roomName; //房间名
    String roomDesc;//房间描述
    String password;//房间密码号
    int category;//房间的类型ID号
    int sound;//引入声音
    int effect;//效果
    /**
     * The default of 0 matches neither 1 nor 2, so leaving this unset sends 0.
     */
    int msgSwitch;//是否开启公屏 1是 2否
    String roomContent;
    String roomNotice;

    /**
     * Leaves the ints at 0 and the strings null. Java deserialization does not call this
     * constructor, and the Parcel path uses the protected one instead.
     */
    public UpdateRoomInfoRequest() {
    }

    public int getCategory() {
        return category;
    }

    public int getEffect() {
        return effect;
    }

    public int getId() {
        return id;
    }

    public int getMsgSwitch() {
        return msgSwitch;
    }

    public String getPassword() {
        return password;
    }

    public String getRoomContent() {
        return roomContent;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public int getSound() {
        return sound;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgSwitch(int msgSwitch) {
        this.msgSwitch = msgSwitch;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoomContent(String roomContent) {
        this.roomContent = roomContent;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, roomName, roomDesc, password, category, sound, effect, msgSwitch,
        // roomContent, roomNotice, matching field declaration. The reader below depends on that
        // exact sequence of five ints and five strings.
        dest.writeInt(this.id);
        dest.writeString(this.roomName);
        dest.writeString(this.roomDesc);
        dest.writeString(this.password);
        dest.writeInt(this.category);
        dest.writeInt(this.sound);
        dest.writeInt(this.effect);
        dest.writeInt(this.msgSwitch);
        dest.writeString(this.roomContent);
        dest.writeString(this.roomNotice);
    }

    /**
     * Any mismatch with writeToParcel goes unnoticed: swapping sound and effect, for example,
     * reads each into the other because both are ints.
     */
    protected UpdateRoomInfoRequest(Parcel in) {
        this.id = in.readInt();
        this.roomName = in.readString();
        this.roomDesc = in.readString();
        this.password = in.readString();
        this.category = in.readInt();
        this.sound = in.readInt();
        this.effect = in.readInt();
        this.msgSwitch = in.readInt();
        this.roomContent = in.readString();
        this.roomNotice = in.readString();
    }

    public static final Creator<UpdateRoomInfoRequest> CREATOR = new Creator<UpdateRoomInfoRequest>() {
        @Override
        public UpdateRoomInfoRequest createFromParcel(Parcel source) {
            return new UpdateRoomInfoRequest(source);
        }

        @Override
        public UpdateRoomInfoRequest[] newArray(int size) {
            return new UpdateRoomInfoRequest[size];
        }
    };
}
