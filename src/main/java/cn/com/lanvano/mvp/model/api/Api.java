package cn.com.lanvano.mvp.model.api;

public interface Api {

    /**
     * This is a compile-time boolean constant. The compiler can drop the dead branch of a plain if
     * that tests it, and changing it needs a rebuild of every class that reads it.
     */
    boolean PRO = true;

    /**
     * 接口地址
     */
    String APP_DOMAIN = "user.app.example"; // 接口地址 https版本
    String HOST = "https://" + APP_DOMAIN;
    /**
     * Declared on its own rather than built from APP_DOMAIN, so changing APP_DOMAIN leaves the
     * web-page URLs on this host where they are.
     */
    String HOST_WAP = "https://wap.app.example"; // web页面
    /**
     * The nBox and newBox constants form two separate path families, each with its own list, open
     * and history endpoints. They are distinct strings, so moving a caller between families means
     * changing which constant it uses.
     */
    String BOXHISTORY = HOST + "/nBox/history";
    String BOXLIST = HOST + "/nBox/list";
    String BOXOPEN = HOST + "/nBox/open";
    String BOXNEWOPEN = HOST + "/newBox/open";
    String NEWBOXLIST = HOST + "/newBox/list";
    String NEWBOXHISTORY = HOST + "/newBox/history";
    /**
     * Resolves to a /mic path like the MIC_ constants further down, although it is declared next
     * to the box endpoints.
     */
    String CLEARGIFTCOUNT = HOST + "/mic/clearGiftCount";
    // 公用api
    String SYS_CONFIG = HOST + "/sys/config";// 支付通道
	String SYS_CASHLIMIT = HOST + "/sys/cashLimit";// 提现额度限制
    String IMGVERICODE = HOST + "/user/img/veriCode";// 生成图形验证码
    String IMGCHECK = HOST + "/user/img/check";// 校验图形验证码是否正确
    String ROOM_VALID_ROOM = HOST + "/room/validRoom";// 验证房间号是否存在

    // 标签类型
    String INDEX_CATEGORY = HOST + "/index/category";
    String INDEX_HOT = HOST + "/index/hot";//根据标签类型推荐热门房间

    // 搜索
    String INDEX_SEARCH = HOST + "/index/search";//搜索包括昵称模糊搜索和房间号搜索，昵称模糊搜索只能搜索当前在麦上的人。

    // 登录注册
    String LOGON_REGIST = HOST + "/logon/regist";//注册
    String LOGON_HASUSER = HOST + "/logon/hasUser";//是否存在用户名
    String LOGON_LOGIN = HOST + "/logon/newLogin";//登录
    String LOGON_LOGOUT = HOST + "/logon/logout";//登出
    String LOGON_RESETPWD = HOST + "/logon/resetPwd";//找回密码

    // 魅力金额排行
    String SORT_CHARM_MONTH = HOST + "/sort/charm/month"; //  月榜
    String SORT_CHARM_WEEK = HOST + "/sort/charm/week"; //  周榜

    // 土豪排行
    String SORT_CONTRIBUTION_MONTH = HOST + "/sort/contribution/month"; //月榜
    String SORT_CONTRIBUTION_WEEK = HOST + "/sort/contribution/week"; //周榜

    //家族排行
    String SORT_FAMILY_CURRENTWEEK = HOST + "/sort/family/currentWeek"; //本周
    String SORT_FAMILY_LASTWEEK = HOST + "/sort/family/lastWeek"; //上周

    // 房间排行
    String SORT_ROOM_CHDAY = HOST + "/sort/room/chDay"; //魅力日榜
    String SORT_ROOM_CHWEEK = HOST + "/sort/room/chWeek"; //魅力周榜
    String SORT_ROOM_CONDAY = HOST + "/sort/room/conDay"; //贡献日榜
    String SORT_ROOM_CONWEEK = HOST + "/sort/room/conWeek"; //贡献周榜

    // 礼物
    String ORDER_FINDGIFTINFO = HOST + "/order/findGiftInfo"; //获取所有礼物以及各个礼物 Icon url
    String ORDER_PAYORDER = HOST + "/order/payOrder"; //支付接口

    // 钻石兑换方式
    String WEALTH_EXCHARGECONFIG = HOST + "/wealth/exchargeConfig"; //获取所有钻石兑换方式

    // 充值接口
    String RECHARGE_CONFIG = HOST + "/recharge/config"; //支付宝、微信二维码以及银行卡号
    String RECHARGE_APP = HOST + "/recharge/app"; //申请支付宝、微信充值接口

    //获得个人财富
    String USERWEALTH = HOST + "/wealth/findUserWealth"; //获得个人财富

    //兑换钻石
    String WEALTH_EXCHARGEDIAMOND = HOST + "/wealth/exchargeDiamond"; //兑换钻石
    String WEALTH_EXCHARGEDIAMOND_TO_USER = HOST + "/wealth/exchargeDiamondToUser"; //彩虹送钻 - 赠送钻石

    //提现
    String WEALTH_CASH = HOST + "/wealth/cash"; //提现

    // 用户模块
    String USER_USERINFO = HOST + "/user/userInfo";//查询用户信息
    String USER_BASEUSERINFO = HOST + "/user/baseUserInfo";//获取基础的用户信息接口
    String USER_MYINDEX = HOST + "/user/myIndex";//查询个人信息
    String USER_LEVELCONFIG = HOST + "/user/levelConfig";//获取所有等级的配置
    String USER_MYLEVEL = HOST + "/user/myLevel";//获取我的财富等级
    String USER_FINDUSERGIFTS = HOST + "/user/findUserGifts";//查询用户当前拥有的礼物
    String USER_MYEFFECT = HOST + "/user/myEffect";//查询用户拥有的特效
    String USER_SAVEUSERINFO = HOST + "/user/saveUserInfo";//更新用户信息
    String USER_VALIDCODE = HOST + "/user/validCode";//修改手机号码校验用户
    String USER_DEFAULTEFFECT = HOST + "/user/defaultEffect";//设置默认特效
    String USER_CANCELEFFECT = HOST + "/user/cancelEffect";//取消默认特效
    String USER_DISABLEEXCHANGE = HOST + "/user/disableExchange";//是否禁止提现
    String USER_CANCELEXCHANGE = HOST + "/user/cancelExchange";//取消禁止提现
    String USER_FINDCERTINFO = HOST + "/user/findCertInfo";//查询当前认证信息
    String USER_SAVECERTINFO = HOST + "/user/saveCertInfo";//提交认证信息
    String USER_GIVEGIFT = HOST + "/user/giveGift";//赠送礼物
    String USER_FINDMYINCOME = HOST + "/user/findMyIncome";//查询房间收益和充值
    String USER_FINDMYINCOMELIST = HOST + "/user/findMyIncomeList";//查询提现信息
    /**
     * Differs from ROOM_INFO only in its first path segment: /user/findRoomInfo here against
     * /room/findRoomInfo there, so the two are easy to swap by mistake when editing.
     */
    String USER_ROOMINFO = HOST + "/user/findRoomInfo";//查询房间基本信息
    String USER_UPDATEUSERSIGN = HOST + "/user/updateUserSign";//修改个性签名
    String USER_GENNICKNAME = HOST + "/user/genNickName";//自动生成昵称
    String USERPHONE = HOST + "/user/phone/is";//检查是否绑定手机号码
    String USERPHONEBIND = HOST + "/user/phone/binding";//绑定手机号码
    String USERREAL = HOST + "/user/real"; // 实名认证的结果
    String USERREALIS = HOST + "/user/real/is";//检查是否实名认证
    String USER_FANSLIST = HOST + "/user/fansList"; // 粉丝列表
    String USER_FOCUS_ADD = HOST + "/user/addFocus"; // 关注
    String USER_FOCUS_CANCEL = HOST + "/user/cancelFocus"; // 取消关注
    String USER_FOCUSLIST = HOST + "/user/focusList";

    //mic related
    String MIC_LISTSTATE = HOST + "/mic/listState";
    String MIC_SETADMIN = HOST + "/mic/setAdmin";
    String MIC_PAY = HOST + "/mic/pay";
    String MIC_ADMIN = HOST + "/mic/admin";
    String MIC_CLEAR = HOST + "/mic/clear";
    String MIC_GAME = HOST + "/mic/game";
    String MIC_RECORD = HOST + "/mic/record";

    // 广告
    String AD_BYTYPE = HOST + "/ad/byType";//获取所有banner类型的广告位

    String OSS_UPLOAD = HOST + "/oss/upload";//图片上传接口

    String AD_MSG_PUT = HOST + "/ad/msg/put";// 广播推送消息
    String AD_MSG_GET = HOST + "/ad/msg/get";// 获取广播消息的消息量

    // 家族
    String FAMILY_LIST = HOST + "/family/list";//获取所有处于正常运营态的家族,分页
    String FAMILY_LIST_NORMAL = HOST + "/family/list/normal";//获取我创建的家族中处于正常运营态(正在创建、正常运营)的家族,分页
    String FAMILY_ISOPERATION = HOST + "/family/isOperation";//核实是否可创建
    String FAMILY_ALL = HOST + "/family/all";//获取我的家族(全称)
    String FAMILY_APPROVE = HOST + "/family/approve"; //家族审批接口
    String FAMILY_JOIN = HOST + "/family/join"; // 申请加入家族
    String FAMILY_KICKOUT = HOST + "/family/kickOut"; // 踢人
    String FAMILY_ISFAMILYMEM = HOST + "/family/isFamilyMem"; //判断房间主播是否有家族
    String FAMILY_PERMISSIONS = HOST + "/family/permissions"; // 查询用户家族权限
    String FAMILY_QUIT = HOST + "/family/quit"; // 退出家族
    String FAMILY_LEADERINFO = HOST + "/family/leaderInfo"; // 房间家族查询
    String FAMILY_PERSONCOUNT = HOST + "/family/personCount"; // 家族成员数量
    String FAMILY_SET_VP = HOST + "/family/setVP"; // 保存家族副族长支付比例

    /**
     * The POS constants share the /pos prefix. The trailing L in POSSWITCHL appears only in the
     * constant name; its path is /pos/switch.
     */
    String POSNEARBY = HOST + "/pos/nearby"; // 获取附近用户
    String POSUP = HOST + "/pos/up"; // 更新用户坐标
    String POSIS = HOST + "/pos/is"; // 判断用户是否有坐标
    String POSSWITCHL = HOST + "/pos/switch"; // 更改用户坐标权限

    /**
     * 电台接口
     */
    String RADIOBUY = HOST + "/radio/buy";
    String RADIOTYPE = HOST + "/radio/type";
    String RADIODAYS = HOST + "/radio/days";
    String RADIO_LIST = HOST + "/radio/list";


    // web页面
    String SERVICEAGREEMENT = HOST_WAP + "/#/serviceAgreement";
    String PRIVACYAGREEMENT = HOST_WAP + "/#/privacyAgreement";
    String SERVICEPRIVACYAGREEMENT = HOST_WAP + "/#/servicePrivacyAgreement";
    String WITHDRAWALAGREEMENT = HOST_WAP + "/#/withdrawalAgreement";
    String SIGNIN = HOST_WAP + "#/signIn";
    String RECHARGE = HOST_WAP + "/#/recharge";
    String INCOMESTATEMENT = HOST_WAP + "/#/incomeStatement";
    /**
     * A full absolute URL on its own host, independent of both HOST and HOST_WAP, and ending in
     * "/". It is the only page address here whose host changes solely by editing this line.
     */
    String MYHOMEANON = "https://op.app.example/anon/room/flow/";
    String RECOMMEND = HOST_WAP + "#/recommend";
    String COMPLAINTSREPORT = HOST_WAP + "/#/complaintsReport";
    String FAMILYRANKING = HOST_WAP + "/#/familyRanking";
    String BEAUTIFULLIST = HOST_WAP + "#/beautifulList";
    // 3ttech token
    String ROOM_GRNTOKEN_3TTECH = HOST + "/user/get3ttechToken";
    String ROOM_GRNTOKEN = HOST + "/room/genToken";
    String ROOM_NAME = HOST + "/room/updateRoomName";// 更新房间名称
    String ROOM_INFO = HOST + "/room/findRoomInfo";// 查询房间基础信息
    String ROOM_KICK_USER = HOST + "/room/kick";// 房间踢人接口
    String ROOM_UPDATEROOMINFO = HOST + "/room/updateRoomInfo";//更新房间信息
    String ROOM_UPDATEROOMCATEGORY = HOST + "/room/updateRoomCategory";//更新房间类型
    String UPDATEBGIMG = HOST + "/room/updateBgImg";//更新房间背景图片
    String FEEL_LIST = HOST + "/feel/list";//感想列表
    String FEEL_DETAIL = HOST + "/feel/feelDetail";//感想详情
    String FEEL_SAVE = HOST + "/feel/save";//添加感想
    String FEEL_COMMENT = HOST + "/feel/comment";//添加评论
    String FEEL_COMMENTLIST = HOST + "/feel/commentList";//查看评论
    String FEEL_LIKE = HOST + "/feel/like";//感想 - 赞[取消赞]
    String FEEL_DELETE = HOST + "/feel/delete";//删除
    String FEEL_COMMENT_NOTICE = HOST + "/feel/commentNotice";//评论消息
    String FEEL_READ_NOTICE = HOST + "/feel/readNotice";//设为已读
    String SEND_MESSAGE_PUT = HOST + "/msg/put";// 推送消息

    String GOODS_FINDGOODS = HOST + "/goods/findGoods";//查询商品
    /**
     * Declared with the goods endpoints but resolves to a /wealth path.
     */
    String MAGIC_CONSUME = HOST +"/wealth/magicConsume";

    //红包
    String GRABREDPACKET = HOST + "/room/grabRedPacket";

    // CP
    String CP_APPROVAL = HOST +"/cp/aproval";
    String CP_INDEX = HOST + "/cp/index";
    String CP_LIST_TOP5 = HOST + "/cp/listTop5";
    /**
     * CP_LIST_TOP5 and CP_LIST_TOP10 use different path shapes, /cp/listTop5 against /cp/top10, so
     * one cannot be made from the other by changing only the number.
     */
    String CP_LIST_TOP10 = HOST + "/cp/top10";
    String CP_BLESS = HOST + "/cp/blessing";
    String CP_PRAISE = HOST + "/cp/praise";
    String CP_BLIST = HOST + "/cp/bList";
    String CP_BDEL = HOST + "/cp/bDel";
    String CP_REMOVE = HOST + "/cp/remove";
    String CP_CANCEL = HOST + "/cp/cancel";
    String CP_SETUSERSTATUS = HOST + "/cp/setUserCpStatus";
    String CP_ISAPROVAL = HOST + "/cp/isAproval";
    String CP_APROVAL_RESULT = HOST + "/cp/aproval/result";
    String CP_CANCELLATION = HOST + "/cp/cancellation";
    String CP_REMOVE_RESULT = HOST + "/cp/remove/result";
    String CP_EDITNAME = HOST + "/cp/editCpName";
    String CP_LIST_SEARCH = HOST + "/cp/search";
    String CP_RECORD_HIS = HOST + "/cp/record/his";
    String CP_SET_LOCK = HOST + "/cp/setLock";

    /**
     * Belongs to the /room family like the ROOM_ constants, although it is declared apart from
     * them and without that prefix.
     */
    String UPDATE_ROOM_ONLINE_USER_NUM = HOST + "/room/updateRoomOnlineUserNum";

    //sys
    String SYS_QUERYANEWVERSION = HOST + "/sys/queryaNewVersion";

}
