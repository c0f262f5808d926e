package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * Income to exchange for diamonds.
 */
public class ExchargeDiamondRequest {
    String diamond;

    public ExchargeDiamondRequest(String diamond) {
        this.diamond = diamond;
    }
}
