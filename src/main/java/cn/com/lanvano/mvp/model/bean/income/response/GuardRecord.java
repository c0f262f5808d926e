/*
 * Serializable record of one guard entry: user and anchor user ids, nick name, money, diamond,
 * level and creation time.
 */
package cn.com.lanvano.mvp.model.bean.income.response;

import java.io.Serializable;
import java.util.Date;

public class GuardRecord implements Serializable {
    public int userId;
    public String nickName;
    public int money;
    public int diamond;
    public Date createTime;
    public int id;
    public int level;
    public int anchorUserId;
}
