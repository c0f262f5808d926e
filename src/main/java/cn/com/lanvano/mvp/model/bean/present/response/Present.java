/*
 * Serializable record of one present entry with public fields. TYPE_GET (1) and TYPE_GAVE (2) are
 * the two named int codes defined alongside them.
 */
package cn.com.lanvano.mvp.model.bean.present.response;

import java.io.Serializable;
import java.util.Date;

public class Present implements Serializable {
    public static final int TYPE_GET = 1;
    public static final int TYPE_GAVE = 2;
    public int self;
    public int goodsId;
    public String goodsName;
    public String goodsPic;
    public int num;
    public String nickName;
    public Date createTime;
    public int orderType;
}
