/*
 * Names the string tags that event-bus events are posted and subscribed under. The interface only
 * declares constants, which are implicitly public static final. A poster and its subscribers match
 * only on these exact strings, so each value must stay unique, and a change takes effect on both
 * sides at once only when both use the constant.
 */
package cn.com.lanvano.constants;

/**
 * Any class can reach these as EventBusTags.NAME or, by implementing the interface, by the bare
 * name.
 */
public interface EventBusTags {

    /**
     * Each tag's string is its constant name in lowercase, which keeps the values unique for as
     * long as the names are.
     */
    String TAG_LOGIN_INVALID = "tag_login_invalid";/*登录信息过期*/

    String ON_KICK_OUT = "on_kick_out";/*账号被踢*/
    String ON_IM_RE_LOGIN = "on_im_re_login";/*IM重新登录*/

    String ON_USER_HOME_EDIT = "on_user_home_edit";/*编辑用户首页*/
    String ON_USER_INFO_EDIT = "on_user_info_edit";/*编辑用户信息*/

    String TAG_WX_SHARE = "tag_wx_share";/*微信分享*/
    String TAG_WX_USER_INFO = "tag_wx_user_info";/*微信个人信息*/

    String ON_GET_USER_HOME_SUC = "on_get_user_home_suc";/*获取社交首页数据成功*/

    String ON_PLAY_MUSIC = "on_play_music";/*播放音乐*/

    String RELOAD_CHAT_ROOM_ONLINE = "reload_chat_room_online";/*在线用户*/
    String ON_RECEIVE_PRESENT_MESSAGE = "on_receive_present_message";
    /**
     * Red packet status, start and consume are three separate tags, so a subscriber that wants all
     * three must listen to each.
     */
    String ON_RED_PACKET_STATUS = "on_red_packet_status";
    String ON_ROOM_INFO_BACKGROUND_UPDATE = "on_room_info_background_update";
    String ON_ROOM_INFO_TOPIC_UPDATE = "on_room_info_topic_update";
    String ON_RED_PACKET_START = "on_red_packet_start";
    String ON_RED_PACKET_CONSUME = "on_red_packet_consume";
    String ON_SHOP_CHECK_DRESS_UP = "on_shop_check_dress_up";
    String ON_ROOM_INFO_RED_PACKET_RATE = "on_room_info_red_packet_rate";
    String ON_ROOM_INFO_UPDATE = "on_room_info_update";//房间信息更新
    String ON_ROOM_INFO_NAME_UPDATE = "on_room_info_name_update";//房间名更新
    String EMBRACE_TO_MIC = "embrace_to_mic";/*抱上麦*/
    String UPDATE_MIC_VIEW = "update_mic_view";/*刷新麦位*/
    String UPDATE_BOTTOM_TOOLS = "update_bottom_tools";/*刷新输入栏的按钮*/
    String LEAVE_MIC = "leave_mic";/*下麦*/
    String SHOW_ROOM_FACE = "show_room_face";/*显示房间表情*/
    String SHOW_ROOM_GAME = "show_room_game";/*显示房间游戏*/
    String ON_ROOM_ADD_MESSAGE = "on_room_add_message";/*房间新消息*/
    String ON_MEMBER_ENTER_ROOM = "on_member_enter_room";/*用户进入房间*/
    /**
     * Cancel and set tags for headwear and car effects come in pairs, and each is its own event.
     */
    String CANCEL_SET_EFFECT_HEAD = "cancel_set_effect_head";/*取消头饰效果*/
    String CANCEL_SET_EFFECT_CAR = "cancel_set_effect_car";/*取消座驾效果*/
    String ON_SET_EFFECT_HEAD = "on_set_effect_head";/*设置头饰效果*/
    String ON_SET_EFFECT_CAR = "on_set_effect_car";/*设置座驾效果*/
    String UPDATE_LOCAL_MIC_STATUS = "update_local_mic_status";
    String TOTAL_FOCUS_UNREAD_NUM = "total_focus_unread_num";/*未读数量*/
    String ON_CHANGE_ROOM = "on_change_room";/*换房间*/
    String ON_CP_RECORD_UPDATE = "on_cp_record_update";
    String UPDATE_ROOM_PWD_STATE = "update_room_pwd_state";/*修改房间密码*/
    String REQUEST_LOCATION = "request_location";/*请求定位*/
    String ON_ROOM_BACK = "on_room_back";
    String ON_ROOM_ONLINE_CHANGE = "on_room_online_change";/*在线人数变化*/
    String UPDATE_ONLINE_COUNT = "update_online_count";/*刷新在线用户数量*/
    String UPDATE_MIC_INDEX_QUEUE = "update_mic_index_queue";/*刷新上麦队列*/
    /**
     * The MAIN variant is a different tag from UPDATE_MIC_INDEX_QUEUE, so a listener registered
     * for one receives nothing posted under the other.
     */
    String UPDATE_MIC_INDEX_QUEUE_MAIN = "update_mic_index_queue_main";
    String ON_GLOBAL_MESSAGE = "on_global_message";/*全局消息*/
    String ON_CLICK_CHAT_AVATAR = "on_click_chat_avatar";/*点击聊天头像*/
    String ON_PUBLIC_SOCIAL = "on_public_social";/*发布动态*/
}
