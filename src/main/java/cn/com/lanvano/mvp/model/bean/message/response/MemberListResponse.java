/*
 * Member entry whose fields, ids and sex included, are all held as Strings. It is the only bean
 * here that is not Serializable.
 */
package cn.com.lanvano.mvp.model.bean.message.response;

public class MemberListResponse {

    public String createTime;
    public String curRoomId;
    public String focusUserId;
    public String id;
    public String ico;
    public String nickName;
    public String roomId;
    public String userId;
    public String sex;
    public String signName;
}
