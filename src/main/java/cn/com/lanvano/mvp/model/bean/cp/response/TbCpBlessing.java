/*
 * Holds one blessing entry on a cp record: boxed ids, text fields, a Byte status and two Dates. It
 * can be moved by Java serialization or as an Android Parcel. writeToParcel and the protected
 * Parcel constructor, reached through CREATOR, handle the ten fields in one fixed order, and
 * CpIndexBean relies on this CREATOR to rebuild its blessing list. Boxed numbers go through
 * writeValue and readValue so that null survives, and the Dates travel as longs counting
 * milliseconds since the epoch.
 */
package cn.com.lanvano.mvp.model.bean.cp.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class TbCpBlessing implements Serializable,Parcelable {
    /**
     * id :
     * cpId :
     * userId :
     * remarks :
     * nickName :
     * ico :
     * status :
     * delUserId :
     * createTime :
     * updateTime :
     */

    public Integer id;
    public Integer cpId;
    public Integer userId;
    public String remarks;
    public String nickName;
    public String ico;
    public Byte status;
    public Integer delUserId;
    public Date createTime;
    public Date updateTime;

    public TbCpBlessing() {
    }

    public Integer getCpId() {
        return cpId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getDelUserId() {
        return delUserId;
    }

    public String getIco() {
        return ico;
    }

    public Integer getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemarks() {
        return remarks;
    }

    public Byte getStatus() {
        return status;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCpId(Integer cpId) {
        this.cpId = cpId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDelUserId(Integer delUserId) {
        this.delUserId = delUserId;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, cpId, userId, remarks, nickName, ico, status, delUserId, createTime,
     * updateTime. The Parcel constructor must read them in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.cpId);
        parcel.writeValue(this.userId);
        parcel.writeString(this.remarks);
        parcel.writeString(this.nickName);
        parcel.writeString(this.ico);
        parcel.writeValue(this.status);
        parcel .writeValue(this.delUserId);
        // A null Date is written as -1 so the reader can restore null. For example, a createTime
        // of 1000 epoch milliseconds is written as 1000, and a null createTime is written as -1.
        parcel.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        parcel.writeLong(this.updateTime != null ? this.updateTime.getTime() : -1);
    }

    public static final Creator<TbCpBlessing>CREATOR= new Creator<TbCpBlessing>() {
        @Override
        public TbCpBlessing createFromParcel(Parcel parcel) {
            return new TbCpBlessing(parcel);
        }

        @Override
        public TbCpBlessing[] newArray(int i) {
            return new TbCpBlessing[i];
        }
    };

    /**
     * Reads in the same order writeToParcel uses; any field added to one side must be added to the
     * other at the same position.
     */
    protected TbCpBlessing(Parcel in) {
        this.id=(Integer)in.readValue(Integer.class.getClassLoader());
        this.cpId=(Integer)in.readValue(Integer.class.getClassLoader());
        this.userId=(Integer)in.readValue(Integer.class.getClassLoader());
        this.remarks=in.readString();
        this.nickName=in.readString();
        this.ico=in.readString();
        // This cast matches the Byte that writeValue stored; casting the result to Integer instead
        // would throw ClassCastException.
        this.status=(Byte) in.readValue(Byte.class.getClassLoader());
        this.delUserId=(Integer) in.readValue(Integer.class.getClassLoader());
        // -1 maps back to null, matching writeToParcel; any other value becomes a Date at that
        // many milliseconds since the epoch.
        long tmpCreateTime=in.readLong();
        this.createTime=tmpCreateTime==-1?null:new Date(tmpCreateTime);
        long tmpUpdateTime=in.readLong();
        this.updateTime=tmpUpdateTime==-1?null:new Date(tmpUpdateTime);
    }
}
