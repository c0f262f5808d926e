/*
 * Serializable holder for a login type code and a user name. Both stay at their defaults, 0 and
 * null, until their setters are called.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

import java.io.Serializable;

public class UserExistCheck implements Serializable {
    private int loginType;
    private String username;

    public int getLoginType() {
        return this.loginType;
    }

    public String getUsername() {
        return this.username;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
