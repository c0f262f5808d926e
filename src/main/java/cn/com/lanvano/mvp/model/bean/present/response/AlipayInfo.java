/*
 * Holds the fields returned after binding an Alipay account, all public. Being Serializable, the
 * whole object can be passed where Java serialization is used.
 */
package cn.com.lanvano.mvp.model.bean.present.response;

import java.io.Serializable;

/**
 * 绑定支付宝账号返回的数据
 */
public class AlipayInfo implements Serializable {
    public String alipayNo;
    public boolean cardType;
    public String cardId;
    public String createTime;
    public String phone;
    public String realName;
    public int userId;
    public String validCode;
}
