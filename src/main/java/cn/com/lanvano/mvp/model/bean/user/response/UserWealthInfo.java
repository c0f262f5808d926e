/*
 * Serializable record of a user's counts and balance as public ints, keyed by userId, with its
 * creation and update times held as Date values.
 */
package cn.com.lanvano.mvp.model.bean.user.response;

import java.io.Serializable;
import java.util.Date;

public class UserWealthInfo implements Serializable {
    //提成值
    public int coCount;
    //消费的每专石
    public int consumeDiCount;
    //创建时间
    public Date createTime;
    public int diCount;
    //用户余额
    public int money;
    //充值每专石
    public int rechargeDiCount;
    //更新时间
    public Date updateTime;
    //用户id
    public int userId;
}
