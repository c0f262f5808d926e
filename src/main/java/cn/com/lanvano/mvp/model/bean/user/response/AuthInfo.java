/*
 * Serializable record of a user's identity and contact details, with public fields that are read
 * and written directly.
 */
package cn.com.lanvano.mvp.model.bean.user.response;

import java.io.Serializable;

public class AuthInfo implements Serializable {

    public String alipayNo;
    public String cardId;
    public String cardType;
    public String createTime;
    public String phone;
    public String realName;
    public int userId;
    public String validCode;
}
