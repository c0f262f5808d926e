/*
 * Holds app-wide integer and string codes in grouped constants, with no behaviour of its own;
 * every member is a static final value read by other code. The top level holds type codes that
 * incoming values are compared against (room kinds, message kinds, rank periods, channel join
 * states), two parallel arrays that pair room background drawables with display titles, and a few
 * limits. The nested classes split string keys by where they are stored or passed (SP, Cache,
 * EXTRA_KEY) and integers by role (EXTRA_VALUE, REQUEST_CODE). Values repeat across groups, with 0
 * and 1 appearing in many, so a code means something only inside its own group.
 */
package cn.com.lanvano.constants;

import cn.com.lanvano.R;

public class AppConstant {

    //语音
    public static final int YUYIN_AGORA = 1;  //声网
    public static final int YUYIN_TTT = 2;

    // 房间类型
    public static final int ROOM_YULE = 2;// 娱乐
    public static final int ROOM_DIANGE = 3;// 点歌
    public static final int ROOM_JIAOYOU = 4;// 交友
    public final static int ROOM_DEFULT = 0;
    public final static int ROOM_PEIWAN = 70;// 陪玩
    public final static int ROOM_RADIO = 80;// 电台直播间

    //礼物动画总开关
    public static final int GLOBAL_PRESENT_ANIMATION = 1; //打开
    public static final int PRESENT_ANIMATION_OPEN = 1; //打开
    public static final int PRESENT_ANIMATION_CLOSE = 0; //关闭

    //标题
    public static final int CATEGORY_HOT = 0;//热门
    public static final int CATEGORY_GIFTS = 1;//礼物
    public static final int CATEGORY_CARS = 2;//座驾
    public static final int CATEGORY_HEAD_WEARS = 3;//头饰
    public static final int CATEGORY_PRESENT_PACKAGE = 4;//背包礼物

    //在线用户排行榜
    public static final int TYPE_RANK_CHARM = 0;
    public static final int TYPE_RANK_CONTRI = 1;
    public static final int TYPE_RANK_CP = 2;

    //日周
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = 1;

    //防沉迷
    public static final int BOX_NOTCE_CLOSE = 0;
    public static final int BOX_NOTCE_OPEN = 1;


    /**
     * Unlike the notice switch, open here is -1 and closed is 0, so a check for a positive value
     * would treat the open state as closed.
     */
    public static final int BOX_ANIMAL_OPEN = -1;
    public static final int BOX_ANIMAL_CLOSE = 0;

    // 0：浇水 1：施肥
    public static final int BOX_TYPE_JIAOSHUI = 0;
    public static final int BOX_TYPE_SHIFEI = 1;

    //广告类型
    public static final int AD_TYPE_BIG = 0;//大弹窗
    public static final int AD_TYPE_MIDDLE = 1;//中弹窗
    public static final int AD_TYPE_SMALL = 2;//小弹窗

    //类型
    public static final int TYPE_INFO = 0;//通知
    public static final int TYPE_TEXT = 1;//房间文字内容类型
    public static final int TYPE_MEMBER_IN = 2;//用户上线
    public static final int TYPE_SEND_PRESENT = 3;//房间礼物消息
    public static final int TYPE_GAME = 4;//游戏
    public static final int TYPE_MEMBER_OUT = 5;//用户下线
    public static final int TYPE_MEMBER_EXIT = 6;//用户退出
    public static final int TYPE_TEXT_BOX = 7;//防沉迷提示
    public static final int TYPE_OPEN_GUARD = 8;//开通守护
    public static final int TYPE_MEMBER_IN_2 = 9;//全局聊天用户上线
    public static final int TYPE_RED_PACKET = 10;//房间红包类型


    /**
     * At -1 this lies outside the 0 to 10 range, so it can mark a message whose kind matched none
     * of the codes above.
     */
    public static final int TYPE_UNKONW = -1;//未知类型



    //魅力榜、贡献榜 日周月
    public static final int TYPE_CHARM_DAY = 10;
    public static final int TYPE_CHARM_WEEK = 11;
    public static final int TYPE_CHARM_MONTH = 12;
    public static final int TYPE_CONTRIBUTION_DAY = 20;
    public static final int TYPE_CONTRIBUTION_WEEK = 21;
    public static final int TYPE_CONTRIBUTION_MONTH = 22;


    /**
     * One channel lifecycle in order: not joined, joining, joined, then leaving.
     */
    public static final int UN_JOIN_CHANNEL = 0;//未加入频道
    public static final int JOIN_CHANNEL_ING = 1;//加入频道中
    public static final int JOIN_IN_CHANNEL = 2;//已加入频道
    public static final int LEAVE_CHANNEL_ING = 3;//离开频道中
    //登录是否是第三方登录
    public static final int LOGIN_TYPE_WX = 2;//微信登录
    public static final int LOGIN_TYPE_QQ = 3;//QQ登录
    //充值方式 1：金币充值 2：钻石充值
    public static final int PAY_WAY_GOLD = 1;
    public static final int PAY_WAY_DIAMOND = 2;

    //性别
    public static final int GENDER_MALE = 0;//男
    public static final int GENDER_FEMALE = 1;//女

    //动态列表类型
    public static final int SOCIAL_ALL = 0;
    public static final int SOCIAL_FOCUS = 1;
    public static final int SOCIAL_MINE = 2;
    public static final int SOCIAL_USER = 3;

    //房间背景资源
    public static final int[] room_bg_resIds = {
            R.drawable.room_bg_1,
            R.drawable.room_bg_2,
            R.drawable.room_bg_3,
            R.drawable.room_bg_4,
            R.drawable.room_bg_5,
            R.drawable.room_bg_6
    };

    /**
     * Titles line up with room_bg_resIds by index, so both arrays must keep the same length (6)
     * and order; an index from 0 to 5 picks a drawable and its label, and a larger index throws.
     */
    public static final String[] room_bg_titles = {
            "背景1",
            "背景2",
            "背景3",
            "背景4",
            "背景5",
            "背景6"
    };

    //关注、粉丝
    public static final int FOCUS = 1;
    public static final int FANS = 2;

    //照片墙最大数量
    public static final int PHOTO_WALL_MAX_NUM = 9;
    //动态图片最大数量
    public static final int SOCIAL_PHOTO_MAX_NUM = 9;
    /**
     * UID holds the same string "uid" as EXTRA_KEY.UID, so either constant names the same key.
     */
    public static final String UID = "uid";
    public static final String USER_HOME_ICO = "user_home_ico";

    /**
     * Visibility flags: 0 for hidden, 1 for shown.
     */
    public static final int POS_GONE = 0;
    public static final int POS_VISIBLE = 1;

    /**
     * Key names for one preference store: SP_FILE_NAME names the file and the rest name entries in
     * it, so renaming any value leaves entries saved under the old key unreachable.
     */
    public static class SP {
        public static final String SP_FILE_NAME = "Lanvano";
        public static final String LOGINTYPE = "loginType";
        public static final String GLOBAL = "global";
        public static final String GUIDE = "guide";
        public static final String MUSIC = "music";
        public static final String MAP_LIST = "map_list";
        public static final String DEVICE_ID = "deviceID";
        public static final String USERNAME = "username";
        public static final String MINE_HEADWEAR_LIST = "headwear_list";
        public static final String MINE_DRIVER_LIST = "driver_list";
        public static final String WATER_ANIMAL = "water_animal";
        public static final String FERTILIZE_ANIMAL = "fertilize_animal";
        public static final String EMULATOR_INFO = "emulatorInfo";
        public static final String SERVICE_PRIVACY = "service_privacy";
        public static final String INDULGE_LIST = "indulge_list";
    }

    /**
     * Keys for cached objects; as with SP, changing a string loses access to whatever was stored
     * under the old one.
     */
    public static class Cache {
        public static final String USER_INFO = "user_info";//用户信息
        public static final String MY_ROOM_INFO = "my_room_info";//我的房间信息
        public static final String CUR_ROOM_INFO = "cur_room_info";//当前房间信息
        public static final String USER_HOME_PAGE_DATA = "user_home_page_data";//个人主页数据
        public static final String SYSTEM_CONFIG = "system_config";//系统全局配置
        public static final String CHANGE_ROOM_EVENT = "change_room_event";
        public static final String WX_ACCESS_TOKEN = "wx_access_token";//微信token
        public static final String LOCATION = "location";//位置
        public static final String ROLE_IN_ROOM = "role_in_room";//角色在房间的情况
    }

    // 打开页面的来源：房间，个人主页
    public static class EXTRA_VALUE {
        public static final int FROM_ROOM = 1;
        public static final int FROM_USER_HOME = 2;
    }

    /**
     * String keys for values passed between screens; the writing and reading sides must use the
     * same constant so that both refer to the same name.
     */
    public static class EXTRA_KEY {
        public static final String AGORA_TOKEN = "agora_token";
        public static final String UID = "uid";
        public static final String ROOM_ID = "room_id";
        public static final String CHANNEL = "channel";
        public static final String URL = "url";
        public static final String MUSIC_LIST = "music_list";//音乐列表
        //动态列表类型
        public static final String SOCIAL_LIST_TYPE = "social_list_type";
        //给谁送礼物
        public static final String PRESENT_RECEIVER = "presentReceiver";
        public static final String ROOM_INFO = "room_info";//房间信息

        public static final String MIC_INDEX = "mic_index";//麦位
        public static final String CHAT_ROOM_MEMBER = "chat_room_member";
        public static final String FROM = "from";
        public static final String ROOM_BACKGROUND_INDEX = "room_background_index";//房间主题背景
        public static final String OWN = "own";
        public static final String FEEL_ID = "feel_id";//心情动态id
        public static final String FEEL_DETAIL = "feel_detail";//心情动态详情
    }

    /**
     * Request codes run from 1000 to 1019, with 1010 and 1011 unused; each must stay distinct so
     * that a returned result can be matched to the request that started it.
     */
    public static class REQUEST_CODE {
        public static final int BIND_PHONE = 1000;//绑定手机号码
        public static final int ROOM = 1001;//房间
        public static final int OVERLAY = 1002;//权限
        public static final int EDIT_HOME_PAGE = 1003;//编辑主页
        public static final int ROOM_SEND_PRESENT = 1004;//房间送礼物
        public static final int SEND_PRESENT = 1005;//送礼物
        public static final int SELECT_PICTURE = 1006;
        public static final int ADD_MUSIC = 1007;
        public static final int ADD_AVATOR = 1008;//添加头像
        public static final int ADD_PHOTO = 1009;//添加相册（头像组）

        public static final int CASH = 1012;//提现

        public static final int EDIT_NICK_NAME = 1013;
        public static final int EDIT_SIGN_NAME = 1014;
        public static final int EDIT_ROOM_NAME = 1015;
        public static final int EDIT_ROOM_NOTICE = 1016;
        public static final int EDIT_ROOM_TOPIC = 1017;
        public static final int EDIT_ROOM_TOPIC_CONTENT = 1018;

        public static final int INDULGE_SET = 1019;
    }
}
