/*
 * Declares the Retrofit contract for account and wealth features. It covers login, registration,
 * password reset and phone binding; profile, level and dress-up data; following and fans; gifts
 * and income; and diamond, magic-coin and cash operations. Paths fall under logon, user and wealth
 * on one host, all given as absolute URLs, so the Retrofit base URL is not applied. Each method
 * returns an Observable of HttpResponse with the typed payload. Methods with a request bean send
 * it as the POST body through the configured converter.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.diamond.response.DiamondExchangeResult;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveSignName;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.income.response.IncomeRecord;
import cn.com.lanvano.mvp.model.bean.level.response.LevelConfig;
import cn.com.lanvano.mvp.model.bean.level.response.LevelProgress;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.BaseUserInfoRequest;
import cn.com.lanvano.mvp.model.bean.user.request.CashRequest;
import cn.com.lanvano.mvp.model.bean.user.request.DefaultEffectRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ExchargeDiamondRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ExchargeDiamondToUserRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.request.LoginRequest;
import cn.com.lanvano.mvp.model.bean.user.request.MyEffectRequest;
import cn.com.lanvano.mvp.model.bean.user.request.RegistRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ResetPwdRequest;
import cn.com.lanvano.mvp.model.bean.user.request.UserExistCheck;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;
import cn.com.lanvano.mvp.model.bean.user.request.UserPhoneBindRequest;
import cn.com.lanvano.mvp.model.bean.user.request.UserRealRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.HasUserResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.model.bean.wealth.MagicConsumeRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserService {
    // 判断是否存在该用户
    @POST("http://user.service.example/logon/hasUser")
    Observable<HttpResponse<HasUserResponse>> hasUser(@Body UserExistCheck request);
    //  判断是否绑定手机号
    @POST("http://user.service.example/user/phone/is")
    Observable<HttpResponse<String>> hasPhone();
    //手机号绑定
    @POST("http://user.service.example/user/phone/binding")
    Observable<HttpResponse<Object>> userPhoneBind(@Body UserPhoneBindRequest request);
    //短信验证码
    @POST("http://user.service.example/user/validCode")
    Observable<HttpResponse<Object>> validCode(@Body ValidCodeRequest request);
    //新登陆接口
    @POST("http://user.service.example/logon/newLogin")
    Observable<HttpResponse<UserInfo>> login(@Body LoginRequest request);
    //注册
    @POST("http://user.service.example/logon/regist")
    Observable<HttpResponse<UserInfo>> regist(@Body RegistRequest request);
    //重置密码
    @POST("http://user.service.example/logon/resetPwd")
    Observable<HttpResponse<Object>> resetPwd(@Body ResetPwdRequest request);
    //拉取单个用户信息
    @POST("http://user.service.example/user/baseUserInfo")
    Observable<HttpResponse<BaseUserInfo>> baseUserInfo(@Body BaseUserInfoRequest request);
    //拉取用户信息；
    @POST("http://user.service.example/user/userInfo")
    Observable<HttpResponse<UserInfo>> userInfo();
    //实名认证
    @POST("http://user.service.example/user/real")
    Observable<HttpResponse<Integer>> userReal(@Body UserRealRequest request);
    //完善个人资料 （修改也是）
    @POST("http://user.service.example/user/saveUserInfo")
    Observable<HttpResponse<Object>> saveUserInfo(@Body SaveProfile request);
    //设置默认装扮
    @POST("http://user.service.example/user/defaultEffect")
    Observable<HttpResponse<Object>> setDefaultEffect(@Body DefaultEffectRequest request);
    //取消装扮
    @POST("http://user.service.example/user/cancelEffect")
    Observable<HttpResponse<Object>> cancelDefaultEffect(@Body DefaultEffectRequest request);
    //送礼物
    @POST("http://user.service.example/user/giveGift")
    Observable<HttpResponse<Object>> userGiveGift(@Body SendPresentRequest request);
    //获取绑定的支付宝帐号
    @POST("http://user.service.example/user/findCertInfo")
    Observable<HttpResponse<AlipayInfo>> findCertInfo();
    //绑定收款帐号
    @POST("http://user.service.example/user/saveCertInfo")
    Observable<HttpResponse<Object>> saveCertInfo(@Body RequestBindAlipay request);
    //获取我的收益
    @POST("http://user.service.example/user/findMyIncome")
    Observable<HttpResponse<Income>> findMyIncome();
    //获取收益详情
    @POST("http://user.service.example/user/findMyIncomeList")
    Observable<HttpResponse<IncomeRecord>> findMyIncomeList(@Body PageRequest request);
    //获取用户物品
    @POST("http://user.service.example/user/findUserGifts")
    Observable<HttpResponse<Goods>> findUserGifts();
     //用户主页
    @POST("http://user.service.example/user/myIndex")
    Observable<HttpResponse<UserHomePageData>> getUserIndex(@Body UserIndexRequest request);
    //粉丝列表
    @POST("http://user.service.example/user/fansList")
    Observable<HttpResponse<MemberListResponse>> fansList();
    //获取用户房间信息
    @POST("http://user.service.example/user/findRoomInfo")
    Observable<HttpResponse<RoomInfo>> getUserRoomInfo();
    //关注某人、取关
    @POST("http://user.service.example/user/addFocus")
    Observable<HttpResponse<Integer>> addFocus(@Body FocusRequest request);

    /**
     * Takes the same FocusRequest body type as addFocus and returns an Integer as well. A change
     * to FocusRequest therefore alters both the follow and the unfollow request.
     */
    @POST("http://user.service.example/user/cancelFocus")
    Observable<HttpResponse<Integer>> cancelFocus(@Body FocusRequest request);
    //关注列表
    @POST("http://user.service.example/user/focusList")
    Observable<HttpResponse<MemberListResponse>> focusList(@Body FocusListRequest request);
    //查询自己的等级
    @POST("http://user.service.example/user/myLevel")
    Observable<HttpResponse<LevelProgress>> myLevel();
    //获取等级配置
    @POST("http://user.service.example/user/levelConfig")
    Observable<HttpResponse<LevelConfig>> levelConfig();
    //我的装扮
    @POST("http://user.service.example/user/myEffect")
    Observable<HttpResponse<MineShop>> myEffect(@Body MyEffectRequest request);
    //兑换钻石
    @POST("http://user.service.example/wealth/exchargeDiamond")
    Observable<HttpResponse<Object>> exchargeDiamond(@Body ExchargeDiamondRequest request);
    //兑换配置
    @POST("http://user.service.example/wealth/exchargeConfig")
    Observable<HttpResponse<DiamondExchangeResult>> exchargeConfig();
    //给用户兑换钻石
    @POST("http://user.service.example/wealth/exchargeDiamondToUser")
    Observable<HttpResponse<Object>> exchargeDiamondToUser(@Body ExchargeDiamondToUserRequest request);
    //提现
    @POST("http://user.service.example/wealth/cash")
    Observable<HttpResponse<Integer>> cash(@Body CashRequest request);
    //实时查询钻石与魔法币
    @POST("http://user.service.example/wealth/findUserWealth")
    Observable<HttpResponse<UserWealthInfo>> findUserWealth();
    //魔法币使用
    @POST("http://user.service.example/wealth/magicConsume")
    Observable<HttpResponse<Object>> magicConsume(@Body MagicConsumeRequest request);
    //是否完成实名验证
    @POST("http://user.service.example/user/real/is")
    Observable<HttpResponse<AuthInfo>> authinfo();
    //用户注销 cancelExchange disableExchange
    @POST("http://user.service.example/logon/logout")
    Observable<HttpResponse<UserInfo>> logout();
    /**
     * Sends a bodiless POST and exposes only the response envelope. It is one of the two calls
     * named in the comment above logout.
     */
    @POST("http://user.service.example/user/cancelExchange")
    Observable<HttpResponse<Object>> cancelExchange();
    /**
     * Like cancelExchange, it posts with no body and returns HttpResponse<Object>, so callers can
     * read only the envelope.
     */
    @POST("http://user.service.example/user/disableExchange")
    Observable<HttpResponse<Object>> disableExchange();
    /**
     * Posts a SaveSignName bean as the body, separate from the SaveProfile body that saveUserInfo
     * takes. It returns only the envelope, so the caller gets no updated profile back.
     */
    @POST("http://user.service.example/user/updateUserSign")
    Observable<HttpResponse<Object>> updateUserSign(@Body SaveSignName request);
}
