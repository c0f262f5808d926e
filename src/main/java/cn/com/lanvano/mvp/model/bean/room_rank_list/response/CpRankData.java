package cn.com.lanvano.mvp.model.bean.room_rank_list.response;

import java.io.Serializable;

/**
 * One CP of the CP rank: the pair's name and value, and both partners (a and b).
 */
public class CpRankData implements Serializable {
    int id;
    String name;
    int num;
    int aUserId;
    String aIco;
    int bUserId;
    String bIco;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getaUserId() {
        return aUserId;
    }

    public String getaIco() {
        return aIco;
    }

    public int getbUserId() {
        return bUserId;
    }

    public String getbIco() {
        return bIco;
    }
}
