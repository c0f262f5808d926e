/*
 * Parcelable and Serializable record of an item the user owns, with its validity window, default
 * flag, expiry status and animation resources. writeToParcel and the protected Parcel constructor
 * walk the same thirteen fields in the same order. CREATOR hands Android that constructor for
 * rebuilding instances.
 */
package cn.com.lanvano.mvp.model.bean.dress_up.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

@SuppressWarnings("unused")
public class MineShop implements Serializable, Parcelable {
    public boolean isDefault;
    /**
     * Expiry and start times are plain strings and pass through the parcel unchanged.
     */
    public String expireTime;
    public String goodName;
    public String iosAnime;
    public boolean sourceType;
    public int validDay;
    public String startTime;
    public int id;
    public String goodPic;
    public int sourceUserId;
    public int category;
    public String androidAnime;
    public int expireStatus;

    public MineShop() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 for true and 0 for false, because the constructor reads
        // them back with readByte.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.expireTime);
        dest.writeString(this.goodName);
        dest.writeString(this.iosAnime);
        dest.writeByte(this.sourceType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.validDay);
        dest.writeString(this.startTime);
        dest.writeInt(this.id);
        dest.writeString(this.goodPic);
        dest.writeInt(this.sourceUserId);
        dest.writeInt(this.category);
        dest.writeString(this.androidAnime);
        dest.writeInt(this.expireStatus);
    }

    protected MineShop(Parcel in) {
        // Any nonzero byte reads as true, so the 1 written for a true isDefault restores true. The
        // order of reads here must mirror writeToParcel exactly.
        this.isDefault = in.readByte() != 0;
        this.expireTime = in.readString();
        this.goodName = in.readString();
        this.iosAnime = in.readString();
        this.sourceType = in.readByte() != 0;
        this.validDay = in.readInt();
        this.startTime = in.readString();
        this.id = in.readInt();
        this.goodPic = in.readString();
        this.sourceUserId = in.readInt();
        this.category = in.readInt();
        this.androidAnime = in.readString();
        this.expireStatus = in.readInt();
    }

    /**
     * Lets Android construct a MineShop from a Parcel and size typed arrays when a list is
     * unparcelled.
     */
    public static final Parcelable.Creator<MineShop> CREATOR = new Parcelable.Creator<MineShop>() {
        @Override
        public MineShop createFromParcel(Parcel source) {
            return new MineShop(source);
        }

        @Override
        public MineShop[] newArray(int size) {
            return new MineShop[size];
        }
    };
}
