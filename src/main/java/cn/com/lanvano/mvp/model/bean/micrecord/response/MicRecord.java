/*
 * One record entry held as public fields, with no accessors or logic.
 */
package cn.com.lanvano.mvp.model.bean.micrecord.response;

public class MicRecord {
    public String createTime;
    public String ico;
    public String nickName;
    public int num;
    public String userId;
}
