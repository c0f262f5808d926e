/*
 * Serializable income totals held as longs: diamond, money, yesterday and today.
 */
package cn.com.lanvano.mvp.model.bean.income.response;

import java.io.Serializable;

public class Income implements Serializable {
    public long diamond;
    public long money;
    public long yesterday;
    public long today;
}
