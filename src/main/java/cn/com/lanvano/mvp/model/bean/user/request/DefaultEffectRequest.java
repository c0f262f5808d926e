package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * The owned effect (car or headwear) to wear or take off.
 */
public class DefaultEffectRequest {
    int id;

    public DefaultEffectRequest(int id) {
        this.id = id;
    }
}
