/*
 * Carries the details of a single room (its ids, name, icon, category and type, several integer
 * switches, text fields and online count) and passes them between Android components either as a
 * Parcel or through Java serialization. Every field is public and also has a getter and setter, so
 * code can read or change a field directly without the accessors. The Parcel form is a fixed
 * sequence of eighteen values, written by writeToParcel and read back in the same order by the
 * protected constructor, which CREATOR calls.
 */
package cn.com.lanvano.mvp.model.bean.room.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RoomInfo implements Serializable, Parcelable {
    public int id;
    public int userId;
    public String roomName;
    public String password;
    public String ico;
    public int category;
    public int roomType;
    public int sound;
    public int effect;
    public int msgSwitch;
    public String roomDesc;
    public String createTime;
    public String roomNotice;
    public String roomContent;
    public int onlineCount;
    public String gameFace;
    public int redRatio;
    public int bgImg;

    public int getBgImg() {
        return bgImg;
    }

    public int getCategory() {
        return category;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getEffect() {
        return effect;
    }

    public String getGameFace() {
        return gameFace;
    }

    public String getIco() {
        return ico;
    }

    public int getId() {
        return id;
    }

    public int getMsgSwitch() {
        return msgSwitch;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public String getPassword() {
        return password;
    }

    public int getRedRatio() {
        return redRatio;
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

    public int getRoomType() {
        return roomType;
    }

    public int getSound() {
        return sound;
    }

    public int getUserId() {
        return userId;
    }

    public void setBgImg(int bgImg) {
        this.bgImg = bgImg;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public void setGameFace(String gameFace) {
        this.gameFace = gameFace;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgSwitch(int msgSwitch) {
        this.msgSwitch = msgSwitch;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRedRatio(int redRatio) {
        this.redRatio = redRatio;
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

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.roomName);
        dest.writeString(this.password);
        dest.writeString(this.ico);
        dest.writeInt(this.category);
        dest.writeInt(this.roomType);
        dest.writeInt(this.sound);
        dest.writeInt(this.effect);
        dest.writeInt(this.msgSwitch);
        dest.writeString(this.roomDesc);
        dest.writeString(this.createTime);
        dest.writeString(this.roomNotice);
        dest.writeString(this.roomContent);
        dest.writeInt(this.onlineCount);
        dest.writeString(this.gameFace);
        dest.writeInt(this.redRatio);
        dest.writeInt(this.bgImg);
    }

    /**
     * Used when the object is built field by field through setters or by a deserializer, with
     * every int at 0 and every String at null.
     */
    public RoomInfo() {
    }

    /**
     * Reads the eighteen values in exactly the order writeToParcel wrote them. A field added or
     * removed must change both methods at the same position, or every later value shifts.
     */
    protected RoomInfo(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.roomName = in.readString();
        this.password = in.readString();
        this.ico = in.readString();
        this.category = in.readInt();
        this.roomType = in.readInt();
        this.sound = in.readInt();
        this.effect = in.readInt();
        this.msgSwitch = in.readInt();
        this.roomDesc = in.readString();
        this.createTime = in.readString();
        this.roomNotice = in.readString();
        this.roomContent = in.readString();
        this.onlineCount = in.readInt();
        this.gameFace = in.readString();
        this.redRatio = in.readInt();
        this.bgImg = in.readInt();
    }

    /**
     * Lets Android rebuild RoomInfo objects and typed arrays from a Parcel. createFromParcel hands
     * off to the protected constructor, and newArray returns an array of nulls for the caller to
     * fill.
     */
    public static final Parcelable.Creator<RoomInfo> CREATOR = new Parcelable.Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel source) {
            return new RoomInfo(source);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };
}
