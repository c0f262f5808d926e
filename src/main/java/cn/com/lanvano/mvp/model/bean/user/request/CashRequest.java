package cn.com.lanvano.mvp.model.bean.user.request;

/**
 * Amount to withdraw, in fen.
 */
public class CashRequest {
    long cash;

    public CashRequest(long cash) {
        this.cash = cash;
    }
}
