/*
 * Holds the full details of one feel and passes them between Android components as a Parcel or
 * through Java serialization. These details are its id, the author's id, nickname, icon, sex and
 * birth date, the text, images, timestamps, a like value, and the comment and like counts. Images
 * and times are kept as plain Strings. Thirteen values make up the Parcel form, written by
 * writeToParcel and read back in the same order by the protected constructor that CREATOR calls.
 */
package cn.com.lanvano.mvp.model.bean.social.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FeelDetailResponse implements Serializable, Parcelable {
    int id;
    int userId;
    String nickName;
    String ico;
    /**
     * An int kept apart from likeNum and parcelled on its own, between ico and content.
     */
    int like;
    String content;
    String createTime;
    String updateTime;
    String images;
    int commentNum;
    int likeNum;
    int sex;
    String birthDate;

    public String getBirthDate() {
        return birthDate;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIco() {
        return ico;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public int getLike() {
        return like;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.ico);
        dest.writeInt(this.like);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.images);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.sex);
        dest.writeString(this.birthDate);
    }

    /**
     * Leaves ints at 0 and Strings at null, for building through setters or a deserializer.
     */
    public FeelDetailResponse() {
    }

    /**
     * Mirrors writeToParcel by reading two ints, two Strings, one int, four Strings, three ints
     * and a final String, matching the written order position by position.
     */
    protected FeelDetailResponse(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.nickName = in.readString();
        this.ico = in.readString();
        this.like = in.readInt();
        this.content = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.images = in.readString();
        this.commentNum = in.readInt();
        this.likeNum = in.readInt();
        this.sex = in.readInt();
        this.birthDate = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel through the protected constructor and to
     * create empty typed arrays.
     */
    public static final Parcelable.Creator<FeelDetailResponse> CREATOR = new Parcelable.Creator<FeelDetailResponse>() {
        @Override
        public FeelDetailResponse createFromParcel(Parcel source) {
            return new FeelDetailResponse(source);
        }

        @Override
        public FeelDetailResponse[] newArray(int size) {
            return new FeelDetailResponse[size];
        }
    };
}
