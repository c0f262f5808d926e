/*
 * Carries one reward-pool entry of ints and strings, and can be moved either by Java serialization
 * or as an Android Parcel. writeToParcel writes the nine fields in a fixed order. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * always change together. Every field is public and also has a plain getter and setter.
 */
package cn.com.lanvano.mvp.model.bean.box.reponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AwardPoolInfo implements Serializable,Parcelable {
    /**
     * id : 1
     * boxLevel : 1
     * num : 1
     * count : 1
     * boxName :
     * imgUrl :
     * boxType :
     * diamondPrice :
     * remarks :
     */

    public int id;
    public int boxLevel;
    public int num;
    public int count;
    public String boxName;
    public String imgUrl;
    public int boxType;
    public int diamondPrice;
    public String remarks;

    public AwardPoolInfo() {
    }

    public int getId() {
        return id;
    }

    public int getBoxLevel() {
        return boxLevel;
    }

    public int getNum() {
        return num;
    }

    public int getCount() {
        return count;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getBoxType() {
        return boxType;
    }

    public int getDiamondPrice() {
        return diamondPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBoxLevel(int boxLevel) {
        this.boxLevel = boxLevel;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setDiamondPrice(int diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, boxLevel, num, count, boxName, imgUrl, boxType, diamondPrice,
     * remarks. A Parcel holds no field names, so adding, removing or reordering a field here
     * without the same edit in the Parcel constructor shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.boxLevel);
        parcel.writeInt(this.num);
        parcel.writeInt(this.count);
        parcel.writeString(this.boxName);
        parcel.writeString(this.imgUrl);
        parcel.writeInt(this.boxType);
        parcel.writeInt(this.diamondPrice);
        parcel.writeString(this.remarks);
    }

    /**
     * Android finds this static field by its name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<AwardPoolInfo>CREATOR =new Creator<AwardPoolInfo>() {
        @Override
        public AwardPoolInfo createFromParcel(Parcel parcel) {
            return new AwardPoolInfo(parcel);
        }

        @Override
        public AwardPoolInfo[] newArray(int i) {
            return new AwardPoolInfo[i];
        }
    };

    /**
     * Reads values strictly in the order writeToParcel wrote them; readString gives back null
     * where a null string was written.
     */
    protected AwardPoolInfo(Parcel in) {
        this.id=in.readInt();
        this.boxLevel=in.readInt();
        this.num=in.readInt();
        this.count=in.readInt();
        this.boxName=in.readString();
        this.imgUrl=in.readString();
        this.boxType=in.readInt();
        this.diamondPrice=in.readInt();
        this.remarks=in.readString();
    }
}
