package cn.com.lanvano.mvp.model.bean.social.request;

/**
 * type 0: all posts, 1: posts of followed users, 3: posts of userId.
 */
public class FeelListRequest {
    int type;
    int page;
    int size;
    String userId;

    public void setType(int type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
