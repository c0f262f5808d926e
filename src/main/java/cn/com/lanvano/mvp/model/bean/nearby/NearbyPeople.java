package cn.com.lanvano.mvp.model.bean.nearby;

import java.io.Serializable;

/**
 * userId and curRoomId are ints; distance, lat and lon are doubles.
 */
public class NearbyPeople implements Serializable {
    public int userId;//用户id
    public String nickName;//用户昵称
    public String ico;//用户图像
    public int sex;//用户性别 1男2女
    public double distance;//距离
    public String city;//市
    public String position;//位置信息
    public String signName;//个性签名
    public double lat;//纬度
    public double lon;//经度
    public int curRoomId;//当前直播间id
}
