/*
 * Parcelable and Serializable record linking a user to a family, holding its own id, the family
 * and user ids, a type, a status and two timestamps. writeToParcel sends the five ints and then
 * both dates as millisecond longs, and the protected Parcel constructor reads them back in that
 * same order, so the two methods must change together. CREATOR exposes that constructor to
 * Android, and the getters and setters give plain access to the fields, which are also public.
 */
package cn.com.lanvano.mvp.model.bean.family.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class IsFamilyMemberData implements Serializable, Parcelable {
    public int id;
    public int familyId;
    public int userId;
    public int faType;
    public int status;
    public Date createTime;
    public Date statusTime;

    /**
     * Leaves the ints at 0 and both dates null, for code that fills the fields afterwards.
     */
    public IsFamilyMemberData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.familyId);
        dest.writeInt(this.userId);
        dest.writeInt(this.faType);
        dest.writeInt(this.status);
        // Each date is written as its epoch milliseconds, or as -1 when null. createTime must come
        // before statusTime because the reader takes the first long as createTime.
        dest.writeLong(this.createTime != null ? this.createTime.getTime() : -1);
        dest.writeLong(this.statusTime != null ? this.statusTime.getTime() : -1);
    }

    protected IsFamilyMemberData(Parcel in) {
        this.id = in.readInt();
        this.familyId = in.readInt();
        this.userId = in.readInt();
        this.faType = in.readInt();
        this.status = in.readInt();
        // A -1 read here becomes null, so a null createTime survives the round trip; any other
        // value, such as 0, becomes a Date at that millisecond.
        long tmpCreateTime = in.readLong();
        this.createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        // Read second to match the write order; swapping these two reads would silently exchange
        // the creation and status times.
        long tmpStatusTime = in.readLong();
        this.statusTime = tmpStatusTime == -1 ? null : new Date(tmpStatusTime);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate an array of
     * the requested size.
     */
    public static final Parcelable.Creator<IsFamilyMemberData> CREATOR = new Parcelable.Creator<IsFamilyMemberData>() {
        @Override
        public IsFamilyMemberData createFromParcel(Parcel source) {
            return new IsFamilyMemberData(source);
        }

        @Override
        public IsFamilyMemberData[] newArray(int size) {
            return new IsFamilyMemberData[size];
        }
    };

    public Date getCreateTime() {
        return createTime;
    }

    public int getFaType() {
        return faType;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public Date getStatusTime() {
        return statusTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Setters store the given Date reference itself, so later changes to that Date object show
     * through this record.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setFaType(int faType) {
        this.faType = faType;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTime(Date statusTime) {
        this.statusTime = statusTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
