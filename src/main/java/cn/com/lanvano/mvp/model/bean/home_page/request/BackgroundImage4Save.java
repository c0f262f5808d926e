/*
 * Serializable request entry holding a background image URL and its href type and href id.
 */
package cn.com.lanvano.mvp.model.bean.home_page.request;

import java.io.Serializable;

public class BackgroundImage4Save implements Serializable {
    public int    hrefType;
    public String hrefId;
    public String bgImgUrl;
}
