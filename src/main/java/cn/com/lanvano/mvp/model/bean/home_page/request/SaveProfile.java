/*
 * Serializable request that pairs a list of BackgroundImage4Save entries with one SaveUser. Both
 * fields are public, so the getters and setters are only an alternative way to reach them. The
 * setters store the passed references as is, without copying the list.
 */
package cn.com.lanvano.mvp.model.bean.home_page.request;

import java.io.Serializable;
import java.util.List;

public class SaveProfile implements Serializable {
    public List<BackgroundImage4Save> bgImgs;
    public SaveUser userInfo;

    public List<BackgroundImage4Save> getBgImgs() {
        return bgImgs;
    }

    public SaveUser getUserInfo() {
        return userInfo;
    }

    public void setBgImgs(List<BackgroundImage4Save> bgImgs) {
        this.bgImgs = bgImgs;
    }

    public void setUserInfo(SaveUser userInfo) {
        this.userInfo = userInfo;
    }
}
