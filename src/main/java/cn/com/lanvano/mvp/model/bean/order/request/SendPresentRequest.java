/*
 * Gift-sending order that extends the goods and target user of PayOrderRequest with gift JSON, a
 * String room id and a count. Parcel writing and reading each call the parent first and then
 * handle this class's three fields. The resulting parcel is one flat sequence of five values. Its
 * own CREATOR rebuilds the subclass rather than the parent type.
 */
package cn.com.lanvano.mvp.model.bean.order.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SendPresentRequest extends PayOrderRequest implements Serializable, Parcelable {
    /**
     * 礼物json
     */
    String giftJson;
    /**
     * 房间id
     */
    String roomId;
    /**
     * 礼物数量
     */
    int num;

    public String getGiftJson() {
        return giftJson;
    }

    public int getNum() {
        return num;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setGiftJson(String giftJson) {
        this.giftJson = giftJson;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public SendPresentRequest(){

    }

    @Override
    public String toString() {
        // Only this class's three fields are listed; goodsId and favorUserId from the parent do
        // not appear in the output.
        return "SendPresentRequest{" +
                "giftJson='" + giftJson + '\'' +
                ", roomId='" + roomId + '\'' +
                ", num=" + num +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Parent fields go first, so the parcel layout is goodsId, favorUserId, giftJson, roomId,
        // num.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.giftJson);
        parcel.writeString(this.roomId);
        parcel.writeInt(this.num);
    }
    protected SendPresentRequest(Parcel in) {
        // super(in) must run first so the parent's two values are consumed before this class reads
        // its own three in the same order they were written.
        super(in);
        this.giftJson = in.readString();
        this.roomId = in.readString();
        this.num = in.readInt();
    }

    /**
     * This separate CREATOR makes unparcelling produce a SendPresentRequest with all five fields
     * instead of a parent instance.
     */
    public static final Creator<SendPresentRequest> CREATOR = new Creator<SendPresentRequest>() {
        @Override
        public SendPresentRequest createFromParcel(Parcel source) {return new SendPresentRequest(source);}

        @Override
        public SendPresentRequest[] newArray(int size) {return new SendPresentRequest[size];}
    };
}
