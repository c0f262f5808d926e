/*
 * Level threshold entry whose three String fields are package-private, so code outside this
 * package must use the getters and setters. It is Parcelable as well as Serializable.
 * writeToParcel writes minValue, levelType and levelTypeName in that order, and the protected
 * Parcel constructor, called through CREATOR, reads them back in the same order.
 */
package cn.com.lanvano.mvp.model.bean.level.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LevelConfig implements Serializable, Parcelable {
    String minValue;
    String levelType;
    String levelTypeName;

    public String getLevelType() {
        return levelType;
    }

    public String getLevelTypeName() {
        return levelTypeName;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setLevelType(String levelType) {
        this.levelType = levelType;
    }

    public void setLevelTypeName(String levelTypeName) {
        this.levelTypeName = levelTypeName;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. Any of the three strings may
        // be null here.
        dest.writeString(this.minValue);
        dest.writeString(this.levelType);
        dest.writeString(this.levelTypeName);
    }

    public LevelConfig() {
    }

    /**
     * Reads in write order. Because all three fields are Strings, swapping two reads would not
     * fail; it would just quietly swap their values.
     */
    protected LevelConfig(Parcel in) {
        this.minValue = in.readString();
        this.levelType = in.readString();
        this.levelTypeName = in.readString();
    }

    public static final Creator<LevelConfig> CREATOR = new Creator<LevelConfig>() {
        @Override
        public LevelConfig createFromParcel(Parcel source) {
            return new LevelConfig(source);
        }

        @Override
        public LevelConfig[] newArray(int size) {
            return new LevelConfig[size];
        }
    };
}
