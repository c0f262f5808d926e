/*
 * Serializable holder for one message: a long id, its text, an int type and a creation time.
 */
package cn.com.lanvano.mvp.model.bean.global.response;

import java.io.Serializable;
import java.util.Date;

public class GlobalMessage implements Serializable {
    public long id;
    public String msg;
    public int type;
    public Date createTime;
}
