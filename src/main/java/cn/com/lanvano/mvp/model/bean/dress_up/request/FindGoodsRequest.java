package cn.com.lanvano.mvp.model.bean.dress_up.request;

/**
 * Lists the goods of one category (1: gifts).
 */
public class FindGoodsRequest {
    int category;

    public FindGoodsRequest(int category) {
        this.category = category;
    }
}
