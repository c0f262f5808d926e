/*
 * Request for a mic seat command, with a style, a command code, a room number, a mute string, a
 * uid and a nested MicIndexRequest_UserInfo. The nested object holds the seat index and profile
 * strings. The public constructor builds it from its index, nick, avatar and sign arguments,
 * leaving uid null and style at STYLE_VOICE. The request can travel as Serializable or as a
 * Parcelable; in the Parcelable form, info is written as a nested Parcelable.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MicIndexRequest implements Serializable, Parcelable {
    public static final int STYLE_VOICE=1;
    public static final int STYLE_VIDEO=2;

    public static final int COMMAND_USER_JOIN =1;
    public static final int COMMAND_USER_QUIT =2;
    public static final int COMMAND_HOST_ALLOWED =3; //主播允许
    public static final int COMMAND_HOST_FORCE_LEAVE =4; //主播强制下麦
    public static final int COMMAND_USER_REFUSE =5;
    public static final int COMMAND_TRANS_VOICE_ROOM =6;
    public static final int COMMAND_MUTE_USER =7;

    public int style=STYLE_VOICE;//样式，1代表单纯声音，2代表视频
    public int command;//指令，1代表上麦，2代表下麦，3代表主播=允许上麦5代表拒绝上麦
    public int roomid;//房间号
    /**
     * Held as a String, so callers pass its text form and it is parcelled with writeString.
     */
    public String mute;//是否开麦，true是开麦，false是闭麦
    public MicIndexRequest_UserInfo info;//麦位信息
    public String uid;

    /**
     * uid is not a parameter, so call setUid afterwards when one is needed. The int index is
     * turned into text inside MicIndexRequest_UserInfo, so 3 becomes "3".
     */
    public MicIndexRequest(int command, int roomid, String mute, int index, String nick, String avatar, String sign) {
        this.command=command;
        this.roomid=roomid;
        this.mute=mute;
        info=new MicIndexRequest_UserInfo(index, nick, avatar, sign);
    }

    public int getCommand() {
        return command;
    }

    public MicIndexRequest_UserInfo getInfo() {
        return info;
    }

    public String getMute() {
        return mute;
    }

    public int getRoomid() {
        return roomid;
    }

    public int getStyle() {
        return style;
    }

    public String getUid() {
        return uid;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setInfo(MicIndexRequest_UserInfo info) {
        this.info = info;
    }

    public void setMute(String mute) {
        this.mute = mute;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.style);
        dest.writeInt(this.command);
        dest.writeInt(this.roomid);
        dest.writeString(this.mute);
        dest.writeString(this.uid);
        // info is written last through writeParcelable, which records its class name before its
        // contents, so the reading constructor must also read it last.
        dest.writeParcelable(this.info, flags);
    }

    protected MicIndexRequest(Parcel in) {
        this.style = in.readInt();
        this.command = in.readInt();
        this.roomid = in.readInt();
        this.mute = in.readString();
        this.uid = in.readString();
        // The class loader lets readParcelable find MicIndexRequest_UserInfo's CREATOR. A null
        // info written earlier comes back as null.
        this.info = in.readParcelable(MicIndexRequest_UserInfo.class.getClassLoader());
    }

    public static final Creator<MicIndexRequest> CREATOR = new Creator<MicIndexRequest>() {
        @Override
        public MicIndexRequest createFromParcel(Parcel source) {
            return new MicIndexRequest(source);
        }

        @Override
        public MicIndexRequest[] newArray(int size) {
            return new MicIndexRequest[size];
        }
    };
}
