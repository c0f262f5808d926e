package cn.com.lanvano.mvp.model.bean.discover.request;

/**
 * Free text that rooms and users are searched by.
 */
public class RequestSearch {
    String keyword;

    public RequestSearch(String keyword) {
        this.keyword = keyword;
    }
}
