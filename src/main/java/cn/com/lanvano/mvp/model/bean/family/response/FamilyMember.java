package cn.com.lanvano.mvp.model.bean.family.response;

import java.io.Serializable;

/**
 * 家族成员信息
 */
@SuppressWarnings("unused")
public class FamilyMember implements Serializable {
    public static final int STATUS_ASK_IN = 0;//已申请加入
    public static final int STATUS_IS_MEMBER = 1;//已加入家族
    public static final int STATUS_REFUSE = 2;//拒绝加入
    public static final int STATUS_QUIT = 3;//主动退出家族
    public static final int STATUS_KICK_QUIT = 4;//被踢出家族
    public String curRoomId;//当前处于的房间
    public String familyName;//家族名
    public int faType;//家族类型
    public String ico;//用户图标
    /**
     * id is a String, the same type as FamilySetVPRequest.familyListId.
     */
    public String id;//家族列表编号
    public String leaderId;//会长id
    public String nickName;//用户昵称
    public String roomId;//所属房间
    public boolean sex;//性别
    public String signName;//用户签名
    /**
     * A plain int compared against the STATUS_ constants above; values outside 0 to 4 are not
     * rejected.
     */
    public int status;//状态
    public String userId;//用户id
    public String userNo;//用户号
    public int userType;//用户类型
}
