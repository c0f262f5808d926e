package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * Which kind of owned effect to list.
 */
public class MyEffectRequest {
    int type;

    public MyEffectRequest(int type) {
        this.type = type;
    }
}
