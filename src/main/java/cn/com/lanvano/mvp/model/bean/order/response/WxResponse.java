package cn.com.lanvano.mvp.model.bean.order.response;

import java.io.Serializable;

/**
 * A WeChat Pay order signed by the server, with the fields a PayReq needs.
 */
public class WxResponse implements Serializable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
