/*
 * Parcelable and Serializable description of a shop item, with prices, category, validity and
 * animation resources for each platform. A Parcel is read back by position, so writeToParcel and
 * the protected Parcel constructor must handle the same sixteen fields in the same order. CREATOR
 * links that constructor to Android's unparcelling so Goods objects can pass between components.
 */
package cn.com.lanvano.mvp.model.bean.dress_up.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class Goods implements Serializable, Parcelable {
    public int id;
    public String name;
    public String pic;//商品图片
    public String anime;
    public int goodsType;
    public int category;
    public int payWay;
    public Date createTime;
    public int status;
    public int diamondPrice;
    public int goldPrice;
    public int validDay;
    public int goodsId;
    public int num;
    public String androidAnime;
    public String iosAnime;

    /**
     * The no-arg constructor leaves every field at its default, for code that fills the public
     * fields afterwards.
     */
    public Goods() {
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.anime);
        dest.writeInt(this.goodsType);
        dest.writeInt(this.category);
        dest.writeInt(this.payWay);
        // writeLong cannot carry null, so a null createTime is written as the marker -1 and the
        // constructor turns -1 back into null. Otherwise a Date of 1700000000000 ms is sent as
        // that number and rebuilt as an equal Date.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeInt(this.status);
        dest.writeInt(this.diamondPrice);
        dest.writeInt(this.goldPrice);
        dest.writeInt(this.validDay);
        dest.writeInt(this.goodsId);
        dest.writeInt(this.num);
        dest.writeString(this.androidAnime);
        dest.writeString(this.iosAnime);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A new field must be inserted at
     * the same position in both methods, or every later value shifts into the wrong field.
     */
    protected Goods(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.pic = in.readString();
        this.anime = in.readString();
        this.goodsType = in.readInt();
        this.category = in.readInt();
        this.payWay = in.readInt();
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        this.status = in.readInt();
        this.diamondPrice = in.readInt();
        this.goldPrice = in.readInt();
        this.validDay = in.readInt();
        this.goodsId = in.readInt();
        this.num = in.readInt();
        this.androidAnime = in.readString();
        this.iosAnime = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild a Goods from a Parcel and to allocate typed arrays of it.
     */
    public static final Parcelable.Creator<Goods> CREATOR = new Parcelable.Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel source) {
            return new Goods(source);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
