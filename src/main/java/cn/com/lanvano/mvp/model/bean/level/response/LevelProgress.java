/*
 * Serializable snapshot of a user's level progress: icon and nick name, current and next level
 * names, and diamond counts for the current value, the next level and the current level minimum.
 */
package cn.com.lanvano.mvp.model.bean.level.response;

import java.io.Serializable;

public class LevelProgress implements Serializable{

    public String ico;
    public String nickName;
    public String curLeveName;
    public String nextLevelName;
    public int curDiamond;
    public int nextDiamond;
    public int curMinDiamond;
}
