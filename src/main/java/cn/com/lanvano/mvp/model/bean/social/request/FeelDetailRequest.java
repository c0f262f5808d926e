/*
 * Request body naming, by id, the post whose details are fetched.
 */
package cn.com.lanvano.mvp.model.bean.social.request;

public class FeelDetailRequest {
    int feelId;

    public FeelDetailRequest(int feelId) {
        this.feelId = feelId;
    }
}
