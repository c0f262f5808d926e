package cn.com.lanvano.mvp.model.bean.social.request;

/**
 * images holds the uploaded image URLs joined by commas.
 */
public class FeelSaveRequest {
    String content;
    String images;

    public FeelSaveRequest(String content, String images) {
        this.content = content;
        this.images = images;
    }
}
