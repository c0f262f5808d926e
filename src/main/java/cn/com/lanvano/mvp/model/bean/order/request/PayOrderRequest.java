/*
 * Order request holding a goods id and a target user id. It can travel as Serializable or as an
 * Android Parcelable. For the Parcelable path, writeToParcel flattens the two fields and the
 * protected Parcel constructor reads them back. CREATOR is the entry point Android uses to rebuild
 * instances from a parcel.
 */
package cn.com.lanvano.mvp.model.bean.order.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PayOrderRequest implements Serializable, Parcelable {

    int goodsId;
    /**
     * 消费对象id
     */
    String favorUserId;
    public int getGoodsId() {
        return goodsId;
    }

    public void setFavorUserId(String favorUserId) {
        this.favorUserId = favorUserId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getFavorUserId() {
        return favorUserId;
    }

    public PayOrderRequest(){

    }


    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parcels carry no field names, so this write order must match the read order in the
        // Parcel constructor: goodsId, then favorUserId.
        parcel.writeInt(this.goodsId);
        parcel.writeString(this.favorUserId);
    }
    protected PayOrderRequest(Parcel in) {
        this.goodsId = in.readInt();
        this.favorUserId = in.readString();
    }

    public static final Creator<PayOrderRequest> CREATOR = new Creator<PayOrderRequest>() {
        @Override
        public PayOrderRequest createFromParcel(Parcel source) {return new PayOrderRequest(source);}

        @Override
        public PayOrderRequest[] newArray(int size) {return new PayOrderRequest[size];}
    };
}
