package cn.com.lanvano.wxapi.bean;

import java.io.Serializable;

/**
 * WeChat's answer to an access-token or refresh request; errcode/errmsg are set on failure.
 */
public class WXAccessToken implements Serializable {
    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;
    public int errcode;
    public String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    /**
     * Takes over the tokens of a refresh answer.
     */
    public void refresh(WXAccessToken token) {
        access_token = token.access_token;
        expires_in = token.expires_in;
        refresh_token = token.refresh_token;
        openid = token.openid;
    }
}
