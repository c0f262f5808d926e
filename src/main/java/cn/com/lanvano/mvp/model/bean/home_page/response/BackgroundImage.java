/*
 * Background image entry that is both Serializable and an Android Parcelable, so it can be passed
 * in an Intent or Bundle either way. Parcelling goes through writeToParcel, which writes all nine
 * instance fields in a fixed order. The protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The getters and setters only read or write the public
 * fields.
 */
package cn.com.lanvano.mvp.model.bean.home_page.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BackgroundImage implements Serializable, Parcelable {
    public static final int TYPE_PICTURE = 0;

    public int     id;
    public int     userId;
    public String  bgImgUrl;
    public boolean isDefault;
    public String  createTime;
    //动画、图片跳转类型
    public int     hrefType;
    //动画、图片跳转ID
    public String  hrefId;
    public int     hrefUserId;

    //本地资源图片
    public int bgImgResId;

    /**
     * Leaves every field at its Java default: 0 for the ints, false for isDefault and null for the
     * Strings.
     */
    public BackgroundImage() {
    }

    public int getBgImgResId() {
        return bgImgResId;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHrefId() {
        return hrefId;
    }

    public int getHrefType() {
        return hrefType;
    }

    public int getHrefUserId() {
        return hrefUserId;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setBgImgResId(int bgImgResId) {
        this.bgImgResId = bgImgResId;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setHrefId(String hrefId) {
        this.hrefId = hrefId;
    }

    public void setHrefType(int hrefType) {
        this.hrefType = hrefType;
    }

    public void setHrefUserId(int hrefUserId) {
        this.hrefUserId = hrefUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel format. The Parcel constructor must read the same types in the
     * same sequence, so adding, removing or reordering a field means changing both methods
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.bgImgUrl);
        // The flag goes out as one byte, 1 for true and 0 for false, and the constructor reads any
        // non-zero byte as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.createTime);
        dest.writeInt(this.hrefType);
        dest.writeString(this.hrefId);
        dest.writeInt(this.hrefUserId);
        // bgImgResId, the locally set resource id, is written last as an int, so it survives a
        // parcel round trip along with the server fields.
        dest.writeInt(this.bgImgResId);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A mismatch would shift
     * every later read, for example handing an int slot's bytes to a String read.
     */
    protected BackgroundImage(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.bgImgUrl = in.readString();
        this.isDefault = in.readByte() != 0;
        this.createTime = in.readString();
        this.hrefType = in.readInt();
        this.hrefId = in.readString();
        this.hrefUserId = in.readInt();
        this.bgImgResId = in.readInt();
    }

    /**
     * Needed by the Parcelable contract. createFromParcel delegates to the protected constructor,
     * and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<BackgroundImage> CREATOR = new Creator<BackgroundImage>() {
        @Override
        public BackgroundImage createFromParcel(Parcel source) {
            return new BackgroundImage(source);
        }

        @Override
        public BackgroundImage[] newArray(int size) {
            return new BackgroundImage[size];
        }
    };
}
