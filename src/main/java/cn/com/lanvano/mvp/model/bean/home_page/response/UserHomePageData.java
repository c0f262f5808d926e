/*
 * Serializable bundle of the data shown for a user's home page. It holds the user info, lists of
 * background images, effect goods and gain goods, respondent and promoter names, icons and ids,
 * and the open status and cp fields.
 */
package cn.com.lanvano.mvp.model.bean.home_page.response;

import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import java.io.Serializable;
import java.util.List;

public class UserHomePageData implements Serializable {
    /**
     * Boxed Integer rather than int, as is promoterUserId, so it may be null; unboxing either one
     * without a null check would throw.
     */
    public Integer                   respondentUserId;
    public UserInfo                  userInfo;
    public List<BackgroundImage>     bgImgs;
    public List<EffectGoods>         effectGoods;
    public List<GainGoods>           gainGoods;
    public String                    respondentIco;
    public String                    respondentName;
    public String                    promoterIco;
    public String                    promoterName;
    public Integer                   promoterUserId;
    public int                       openStatus;
    public int                       cpStatus;
    public int                       cpId;
    public String                    cpName;
}
