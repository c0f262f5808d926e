/*
 * Wraps one boolean, false until set, that tells whether the account already exists.
 */
package cn.com.lanvano.mvp.model.bean.user.response;

public class HasUserResponse {
    //是否已有该账号
    boolean hasUser;

    public boolean isHasUser() {
        return hasUser;
    }

    public void setHasUser(boolean hasUser) {
        this.hasUser = hasUser;
    }
}
