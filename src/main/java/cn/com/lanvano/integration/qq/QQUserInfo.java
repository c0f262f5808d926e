package cn.com.lanvano.integration.qq;

import java.io.Serializable;

/**
 * A QQ user's profile as QQ's get_user_info answers it; gender is "男" or "女", figureurl_2 the
 * 100x100 avatar.
 */
public class QQUserInfo implements Serializable {
    private String nickname;
    private String gender;
    private String figureurl_2;

    public String getNickname() {
        return nickname;
    }

    public String getGender() {
        return gender;
    }

    public String getFigureurl_2() {
        return figureurl_2;
    }
}
