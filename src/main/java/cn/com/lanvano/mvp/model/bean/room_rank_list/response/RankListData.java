/*
 * One entry of a room rank list, held in public fields; userId is a String here and sex is a
 * boolean.
 */
package cn.com.lanvano.mvp.model.bean.room_rank_list.response;

import java.io.Serializable;

public class RankListData implements Serializable{
    public String ico;
    public String userId;
    public String userNo;
    public String nickName;
    public boolean sex;
    public String signName;
    public String favorUserId;
    public int diCount;
}
