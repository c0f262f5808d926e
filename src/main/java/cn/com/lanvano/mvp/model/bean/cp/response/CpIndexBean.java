/*
 * Holds the details of one cp record: names, times, both members' ids, icons and names, a blessing
 * count and list, a value, an open state and a praise state. It can be moved by Java serialization
 * or as an Android Parcel. writeToParcel and the protected Parcel constructor, reached through
 * CREATOR, go through all sixteen fields in the same fixed order, so any field change must be made
 * in both. Nullable Integer fields use writeValue and readValue so that null survives the trip,
 * while primitive ints use writeInt and readInt. The blessing list hands each element to
 * TbCpBlessing's own parcel code.
 */
package cn.com.lanvano.mvp.model.bean.cp.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class CpIndexBean implements Serializable,Parcelable {
    /**
         * cpName : cpName
         * cpTime : cpTime
         * intiTime : intiTime
         * blessingCount : 0
         * promoter : 0
         * respondent : 0
         * promoterIco : promoterIco
         * respondentIco : respondentIco
         * promoterName : n1
         * respondentName : n2
         * blessing : [{}]
         * intiValue : 0
         * openStatus : 0
         * remarks : remarks
     * praiseStatus : 1
     * praiseCount : 0
         */
        public String cpName;
        public String cpTime;
        public String intiTime;
        /**
         * These are Integer rather than int, so an absent value can stay null, and writeValue and
         * readValue carry that null across a Parcel; the same holds for promoter, respondent and
         * intiValue.
         */
        public Integer blessingCount;
        public Integer promoter;
        public Integer respondent;
        public String promoterIco;
        public String respondentIco;
        public String promoterName;
        public String respondentName;
        public Integer intiValue;
        public int openStatus;  // 0 公开 1 不公开
        public String remarks;
        public int praiseStatus;//点赞状态：0未点赞，1点过赞
        public int praiseCount;//点赞总数
        /**
         * writeTypedList needs an element type that implements Parcelable. A null list is written
         * as a marker, and createTypedArrayList reads it back as null.
         */
        public List<TbCpBlessing> blessing;

        /**
         * No-argument constructor, which creates an empty instance whose fields are filled
         * afterwards.
         */
        public CpIndexBean() {
        }

        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public String getCpTime() {
            return cpTime;
        }

        public void setCpTime(String cpTime) {
            this.cpTime = cpTime;
        }

        public String getIntiTime() {
            return intiTime;
        }

        public void setIntiTime(String intiTime) {
            this.intiTime = intiTime;
        }

        public Integer getBlessingCount() {
            return blessingCount;
        }

        public void setBlessingCount(Integer blessingCount) {
            this.blessingCount = blessingCount;
        }

        public Integer getPromoter() {
            return promoter;
        }

        public void setPromoter(Integer promoter) {
            this.promoter = promoter;
        }

        public Integer getRespondent() {
            return respondent;
        }

        public void setRespondent(Integer respondent) {
            this.respondent = respondent;
        }

        public String getPromoterIco() {
            return promoterIco;
        }

        public void setPromoterIco(String promoterIco) {
            this.promoterIco = promoterIco;
        }

        public String getRespondentIco() {
            return respondentIco;
        }

        public void setRespondentIco(String respondentIco) {
            this.respondentIco = respondentIco;
        }

        public String getPromoterName() {
            return promoterName;
        }

        public void setPromoterName(String promoterName) {
            this.promoterName = promoterName;
        }

        public String getRespondentName() {
            return respondentName;
        }

        public void setRespondentName(String respondentName) {
            this.respondentName = respondentName;
        }

        public Integer getIntiValue() {
            return intiValue;
        }

        public void setIntiValue(Integer intiValue) {
            this.intiValue = intiValue;
        }

        public int getOpenStatus() {
            return openStatus;
        }

        public void setOpenStatus(int openStatus) {
            this.openStatus = openStatus;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public List<TbCpBlessing> getBlessing() {
            return blessing;
        }

        public void setBlessing(List<TbCpBlessing> blessing) {
            this.blessing = blessing;
        }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is cpName, cpTime, intiTime, blessingCount, promoter, respondent,
     * promoterIco, respondentIco, promoterName, respondentName, blessing, intiValue, openStatus,
     * remarks, praiseStatus, praiseCount. Note that blessing sits between respondentName and
     * intiValue, not last as in the field declarations.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cpName);
        parcel.writeString(this.cpTime);
        parcel.writeString(this.intiTime);
        // writeValue tags each value with its type, so a null Integer is written as a null marker;
        // calling writeInt on an unboxed null would throw instead.
        parcel.writeValue(this.blessingCount);
        parcel.writeValue(this.promoter);
        parcel.writeValue(this.respondent );
        parcel.writeString(this .promoterIco);
        parcel.writeString(this.respondentIco);
        parcel.writeString(this.promoterName);
        parcel.writeString(this.respondentName);
        // Writes the list size, then each element through TbCpBlessing.writeToParcel. The reader
        // must call TbCpBlessing.CREATOR at exactly this position.
        parcel.writeTypedList(this.blessing);
        parcel.writeValue(this.intiValue);
        parcel.writeInt(this.openStatus);
        parcel.writeString(this.remarks);
        parcel.writeInt(this.praiseStatus);
        parcel.writeInt(this.praiseCount);
    }

    /**
     * Android finds this static field by its name CREATOR when it rebuilds a CpIndexBean,
     * including one nested in a Bundle or Intent.
     */
    public static final Creator<CpIndexBean> CREATOR =new Creator<CpIndexBean>() {
        @Override
        public CpIndexBean createFromParcel(Parcel parcel) {
            return new CpIndexBean(parcel);
        }

        @Override
        public CpIndexBean[] newArray(int i) {
            return new CpIndexBean[i];
        }
    };

    /**
     * Mirrors writeToParcel read for read; each readValue result is cast back to Integer, and a
     * null written earlier comes back as null.
     */
    protected CpIndexBean(Parcel in) {
        this.cpName=in.readString();
        this.cpTime=in.readString();
        this.intiTime=in.readString();
        this.blessingCount=(Integer)in.readValue(Integer.class.getClassLoader());
        this.promoter =(Integer)in.readValue(Integer.class.getClassLoader());
        this.respondent =(Integer) in.readValue(Integer.class.getClassLoader());
        this.promoterIco=in.readString();
        this.respondentIco=in.readString();
        this.promoterName=in.readString();
        this.respondentName=in.readString();
        // Reads the list at the same position it was written, between respondentName and
        // intiValue; moving either this call or the write would throw off every field after it.
        this.blessing=in.createTypedArrayList(TbCpBlessing.CREATOR);
        this.intiValue=(Integer)in.readValue(Integer.class.getClassLoader());
        this.openStatus=in.readInt();
        this.remarks=in.readString();
        this.praiseStatus=in.readInt();
        this.praiseCount=in.readInt();
    }
}
