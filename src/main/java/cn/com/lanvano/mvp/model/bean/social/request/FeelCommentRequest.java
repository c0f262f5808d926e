/*
 * Request that pairs a feel id with comment text, both set by the constructor and changeable
 * through setters.
 */
package cn.com.lanvano.mvp.model.bean.social.request;

import java.io.Serializable;

public class FeelCommentRequest implements Serializable{
    String feelId;
    String content;

    /**
     * There is no no-argument constructor, so every instance starts with both values supplied,
     * though either may be null.
     */
    public FeelCommentRequest(String feelId,String content){
        this.feelId = feelId;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getFeelId() {
        return feelId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeelId(String feelId) {
        this.feelId = feelId;
    }
}
