package cn.com.lanvano.mvp.model.bean.social.response;

import java.io.Serializable;

/**
 * One comment under a post, with its writer's nickname and avatar.
 */
public class FeelCommentsResponse implements Serializable {
    int id;
    int userId;
    String nickName;
    String ico;
    String content;
    String createTime;

    public String getNickName() {
        return nickName;
    }

    public String getIco() {
        return ico;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
