/*
 * Serializable record of a gained goods item: its id, name, picture and count.
 */
package cn.com.lanvano.mvp.model.bean.home_page.response;

import java.io.Serializable;

public class GainGoods implements Serializable {
    public int    goodsId;
    public String goodsName;
    public String goodsPic;
    public int    num;
}
