/*
 * Serializable recharge option with public fields. isSelected is a plain boolean kept with the
 * other values and defaults to false.
 */
package cn.com.lanvano.mvp.model.bean.present.response;

import java.io.Serializable;

/**
 * 充值设置
 */
public class RechargeSetting implements Serializable {
    public int coCount;
    public String createTime;
    public int diCount;
    public int id;
    public boolean isSelect;
    public int money;
}
