/*
 * Holds a y value and two image strings for an image check, and can be moved by Java serialization
 * or as an Android Parcel. writeToParcel writes y, then bImg, then aImg. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package cn.com.lanvano.mvp.model.bean.common.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImageCode implements Serializable,Parcelable {

    /**
     * y : 48
     * bImg :
     * aImg :
     */

    public int y;
    public String bImg;
    public String aImg;

    public ImageCode() {
    }

    public int getY() {
        return y;
    }

    public String getbImg() {
        return bImg;
    }

    public String getaImg() {
        return aImg;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setbImg(String bImg) {
        this.bImg = bImg;
    }

    public void setaImg(String aImg) {
        this.aImg = aImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.y);
        parcel.writeString(this.bImg);
        parcel.writeString(this.aImg);
    }
    public static final Creator<ImageCode>CREATOR =new Creator<ImageCode>() {
        @Override
        public ImageCode createFromParcel(Parcel parcel) {
            return new ImageCode(parcel);
        }

        @Override
        public ImageCode[] newArray(int i) {
            return new ImageCode[i];
        }
    };
    /**
     * Must read in exactly the order writeToParcel writes; because bImg and aImg are both strings,
     * reading them in the wrong order would silently swap them instead of failing.
     */
    protected ImageCode(Parcel in){
        this.y=in.readInt();
        this.bImg=in.readString();
        this.aImg=in.readString();
    }
}
