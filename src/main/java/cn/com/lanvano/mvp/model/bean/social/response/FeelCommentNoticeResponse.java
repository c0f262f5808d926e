/*
 * Notice about activity on a feel, holding the feel's id, image and text, a type code, and a
 * user's id, nickname and comment in package-private fields behind getters and setters. Only the
 * implicit no-argument constructor exists, so the ints start at 0 and the Strings at null until
 * set. feelId is an int here, while the request classes carry it as a String.
 */
package cn.com.lanvano.mvp.model.bean.social.response;

import java.io.Serializable;

public class FeelCommentNoticeResponse implements Serializable{
    int feelId;
    String feelImage;
    int type;
    int userId;
    String nickName;
    String comment;
    String feelContent;

    public String getComment() {
        return comment;
    }

    public String getFeelContent() {
        return feelContent;
    }

    public int getFeelId() {
        return feelId;
    }

    public String getFeelImage() {
        return feelImage;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFeelContent(String feelContent) {
        this.feelContent = feelContent;
    }

    public void setFeelId(int feelId) {
        this.feelId = feelId;
    }

    public void setFeelImage(String feelImage) {
        this.feelImage = feelImage;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
