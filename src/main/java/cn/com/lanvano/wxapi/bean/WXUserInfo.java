package cn.com.lanvano.wxapi.bean;

import java.io.Serializable;

/**
 * A WeChat user's profile; sex is 1 for male and 2 for female. errcode/errmsg are set on failure.
 */
public class WXUserInfo implements Serializable {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    public int errcode;
    public String errmsg;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
