package cn.com.lanvano.mvp.model.bean.home_page.response;

/**
 * Plain field holder, neither Serializable nor Parcelable. Times are kept as Strings.
 */
public class EffectGoods {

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
