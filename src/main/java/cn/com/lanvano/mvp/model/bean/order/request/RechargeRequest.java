/*
 * Recharge request pairing a billing configuration id with a payment channel code, both kept as
 * Strings.
 */
package cn.com.lanvano.mvp.model.bean.order.request;

public class RechargeRequest {
    /**
     * There is no no-argument constructor, so both values must be given at creation; the setters
     * can replace them later.
     */
    public RechargeRequest(String rechargeConfId,String payChannel){
        this.rechargeConfId = rechargeConfId;
        this.payChannel = payChannel;
    }

    String rechargeConfId;//计费id
    String payChannel;//支付渠道 1 支付宝 2苹果 3微信 4银联

    public String getPayChannel() {
        return payChannel;
    }

    public String getRechargeConfId() {
        return rechargeConfId;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setRechargeConfId(String rechargeConfId) {
        this.rechargeConfId = rechargeConfId;
    }
}
