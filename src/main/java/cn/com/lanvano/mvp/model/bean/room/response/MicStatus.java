/*
 * Holds the state of one seat in a room (whether it can be sat in, whether its microphone is open,
 * its position and the member in it) and moves that state between Android components as a Parcel
 * or through Java serialization. The two flags are kept as strings, and isMicMuted turns the
 * microphone flag into a boolean.
 */
package cn.com.lanvano.mvp.model.bean.room.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.lanvano.mvp.model.bean.room.InteractionMember;

import java.io.Serializable;

public class MicStatus implements Serializable, Parcelable {
    private String seatEnable = "1";//1代表可以坐 0代表不可坐
    private String micEnable = "1";//1可以说话 0不可说话
    /**
     * Seat position, which stays 0 unless it is set or read from a Parcel.
     */
    private int index = 0;
    /**
     * Occupant of the seat, null until set; it goes into the Parcel through Java serialization
     * rather than as a Parcelable.
     */
    private InteractionMember conn;

    public InteractionMember getConn() {
        return conn;
    }

    public int getIndex() {
        return index;
    }

    public String getMicEnable() {
        return micEnable;
    }

    public String getSeatEnable() {
        return seatEnable;
    }

    /**
     * True only when micEnable is exactly "0". TextUtils.equals accepts null, so a null flag or
     * any other value such as "1" counts as not muted.
     */
    public boolean isMicMuted() {
        return TextUtils.equals(micEnable, "0");
    }

    public void setConn(InteractionMember conn) {
        this.conn = conn;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMicEnable(String micEnable) {
        this.micEnable = micEnable;
    }

    public void setSeatEnable(String seatEnable) {
        this.seatEnable = seatEnable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seatEnable);
        dest.writeString(this.micEnable);
        dest.writeInt(this.index);
        dest.writeSerializable(this.conn);
    }

    public MicStatus() {
    }

    protected MicStatus(Parcel in) {
        this.seatEnable = in.readString();
        this.micEnable = in.readString();
        this.index = in.readInt();
        this.conn = (InteractionMember) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MicStatus> CREATOR = new Creator<MicStatus>() {
        @Override
        public MicStatus createFromParcel(Parcel source) {
            return new MicStatus(source);
        }

        @Override
        public MicStatus[] newArray(int size) {
            return new MicStatus[size];
        }
    };
}
