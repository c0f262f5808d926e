package cn.com.lanvano.mvp.model.bean.home_page.response;

import java.io.Serializable;

/**
 * Plain field holder, Serializable like the home page data that lists it, not Parcelable. Times
 * are kept as Strings.
 */
public class EffectGoods implements Serializable {

    public int id;
    public String startTime;
    public String goodName;
    public String goodPic;
    public String expireTime;
    public int expireStatus;
    public String iosAnime;
    public String androidAnime;
    public int validDay;
    public int category;
    public boolean isDefault;
    public boolean sourceType;
    public int sourceUserId;
}
