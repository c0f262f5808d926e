package cn.com.lanvano.mvp.model.bean.home_page.response;

/**
 * Goods entry with a count. num is a primitive int that defaults to 0.
 */
public class GainGoods {
    public int    goodsId;
    public String goodsName;
    public String goodsPic;
    public int    num;
}
