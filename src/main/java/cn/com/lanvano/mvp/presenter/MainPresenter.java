/*
 * Runs the main screen's startup and background work. On create it asks for permissions and checks
 * the stored login against the server in a chain: the user exists, has a phone number, then the
 * user info is fetched. When that chain succeeds it loads home data, room info and anchor type,
 * logs into the IM service, requests a location fix, checks the curfew window and starts a
 * 5-second poll for global messages. The fields userInfo, imLoginStatus, imErrorTimes,
 * globalMessageHistory and disposable carry state between these steps. EventBus subscribers let
 * other screens trigger IM re-login, location, mic-state and online-count updates, and onDestroy
 * unregisters the observers and the location listener.
 */
package cn.com.lanvano.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.service.LocationService;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.constants.PermissionConstants;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.integration.im.IMCache;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.PresentAnimationAttachment;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.login.IMLoginManager;
import cn.com.lanvano.integration.im.preference.IMPreferences;
import cn.com.lanvano.mvp.contract.MainContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.QueryaNewVersionRequest;
import cn.com.lanvano.mvp.model.bean.common.request.SysConfigRequest;
import cn.com.lanvano.mvp.model.bean.global.request.GlobalMessageRequest;
import cn.com.lanvano.mvp.model.bean.global.response.GlobalMessage;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.pos.PosUpReq;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioTypeRequest;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateOnlineCountRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;
import cn.com.lanvano.mvp.model.bean.user.request.UserExistCheck;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;
import cn.com.lanvano.mvp.model.bean.user.response.HasUserResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.ui.activity.LoginActivity;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.TimeUtils;
import cn.com.lanvano.utils.UpdateUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MyLocationData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.trello.rxlifecycle2.android.ActivityEvent;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The package-private collaborators and appCache are not set by the constructor, so they must be
 * assigned before onCreate runs; requestPermission and every ExSubscriber read mRxPermissions and
 * mErrorHandler, and upLocation writes to appCache.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    AppManager mAppManager;
    Application mApplication;
    RxErrorHandler mErrorHandler;
    RxPermissions mRxPermissions;
    Cache<String, Object> appCache;
    /**
     * Used as an append-only list: keys are 0, 1, 2… (the size at insert time) and values are
     * global message ids. Entries are never removed, so the list grows for the presenter's
     * lifetime.
     */
    private SparseArray<Long> globalMessageHistory = new SparseArray<>();
    /**
     * Holds the 1-second offline timer from startTimerNet. It is null until the first timer
     * starts; getGlobalMsg checks it so only one timer runs, and disposes it when a poll succeeds.
     */
    private Disposable disposable;
    /**
     * Set when checkUserExist succeeds and reloaded from UserCache by onIMReLogin; getRadioType,
     * getUserHome and doIMLogin read it, so it must be set before they run.
     */
    private UserInfo userInfo;
    /**
     * Counts IM login failures since the last success. onFailed retries on the counter's value,
     * while onException only increments it.
     */
    private int imErrorTimes = 0;
    /**
     * Holds one of the IM_LOGIN_ constants. The ING value stops the status observer and the poll
     * from starting a second login while one is pending.
     */
    private int imLoginStatus = IM_LOGIN_UN;
    /**
     * Kept in a field so onDestroy can unregister the exact instance that was registered.
     */
    private Observer<StatusCode> onlineStatusObserver;
    /**
     * Registered only after an IM login succeeds and removed in onDestroy. It ignores the contact
     * list and just asks the view to refresh its unread count.
     */
    private final Observer<List<RecentContact>> recentContactObserver = messages -> {
        if (null != mRootView) {
            mRootView.setUnreadMessage();
        }
    };

    private static final int IM_LOGIN_UN = 0;
    private static final int IM_LOGIN_ING = 1;
    private static final int IM_LOGIN_ED = 2;

    /**
     * Each fix is forwarded as latitude, longitude, city, and district, town and street joined
     * into one description string.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(bdLocation.getDirection())
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            // upLocation drops fixes with zero coordinates or an empty city or description. The
            // listener then stays registered, and the next usable fix is uploaded instead.
            upLocation(locData.latitude, locData.longitude, bdLocation.getCity(), bdLocation.getDistrict() + bdLocation.getTown() + bdLocation.getStreet());
        }
    };

    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 添加IM登录状态的状态监听
     */
    private void addIMLoginListener() {
        // The lambda is stored in onlineStatusObserver in the same expression, and the trailing
        // true registers it with the SDK.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver = status -> {
            Timber.tag("addIMLoginListener").d("StatusCode=%s",
                    ((StatusCode.LOGINED.getValue() == status.getValue()) ? "登录成功" : status.getValue()));
            // For statuses the SDK will not recover from automatically, the user is told and a
            // tag_login_invalid event is posted for whichever subscriber handles logout.
            if (status.wontAutoLogin()) {
                if (mRootView != null) {
                    mRootView.showMessage("登录失效,重新登录");
                }
                EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
            } else {
                if (status.shouldReLogin()) {
                    // The re-login is skipped while a login is already in progress, so a burst of
                    // status callbacks does not stack several doIMLogin calls.
                    if (null != mRootView && imLoginStatus != IM_LOGIN_ING) {
                        onIMReLogin(status.getValue());
                    }
                }
            }
        }, true);
    }

    /**
     * 检查用户是否存在
     */
    private void checkUserExist() {
        // Without a local login there is nothing to verify, so no request is made and the screen
        // is replaced by the login screen.
        if (!UserManage.isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            mRootView.killMyself();
            return;
        }

        mRootView.showLoading();
        UserExistCheck userExistCheck = new UserExistCheck();
        userExistCheck.setUsername(UserManage.getUserName());
        userExistCheck.setLoginType(UserManage.getLoginType());

        // Each flatMap either moves to the next request or emits a ServerException with code -100
        // or -101. That exception skips the remaining steps and lands in onError below.
        mModel.hasUser(userExistCheck)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<HttpResponse<HasUserResponse>, ObservableSource<HttpResponse<String>>>) hasUserResponseHttpResponse -> {
                    // A null or empty data list is treated the same as hasUser being false.
                    if (hasUserResponseHttpResponse.getData() != null && hasUserResponseHttpResponse.getData().size() > 0) {
                        boolean hasUser = hasUserResponseHttpResponse.getData().get(0).isHasUser();
                        if (hasUser) {
                            return mModel.hasPhone();
                        }
                    }
                    return Observable.error(new ServerException(-100, "用户不存在"));
                })
                .observeOn(Schedulers.io())
                .flatMap((Function<HttpResponse<String>, ObservableSource<HttpResponse<UserInfo>>>) httpResponse -> {
                    // A non-empty data list means the user has a phone number; an empty one ends
                    // the chain with -101.
                    if (httpResponse.getData().size() > 0) {
                        return mModel.userInfo();
                    }
                    return Observable.error(new ServerException(-101, "用户无手机号"));
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserInfo>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                        // A ServerException with a code other than -100 or -101 gets only the base
                        // handling. A socket timeout restarts the whole check from the local login
                        // test, and each further timeout starts another attempt.
                        super.onError(e);
                        // -100 用户不存在 -101 用户无手机号
                        if (e instanceof ServerException) {
                            switch (((ServerException) e).getErrorCode()) {
                                case -100:
                                case -101:
                                    ArmsUtils.startActivity(LoginActivity.class);
                                    mRootView.killMyself();
                                    break;
                            }
                        } else if (e instanceof SocketTimeoutException) {
                            checkUserExist();
                        } else {
                            ArmsUtils.startActivity(LoginActivity.class);
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    protected void onFail(HttpResponse<UserInfo> rspBeans) {
                        super.onFail(rspBeans);
                        // A failed server response also sends the user back to login, after hiding
                        // the loading indicator shown at the start of the check.
                        mRootView.hideLoading();
                        ArmsUtils.startActivity(LoginActivity.class);
                        mRootView.killMyself();
                    }

                    @Override
                    protected void onSuccess(HttpResponse<UserInfo> httpResponse) {
                        // With an empty data list, userInfo is left unchanged and none of the
                        // startup calls run, but loading is still hidden.
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            userInfo = httpResponse.getData().get(0);
                            // Without an IM token, doIMLogin cannot log in, so the user is sent
                            // back to the login screen before any other startup work begins.
                            if (TextUtils.isEmpty(userInfo.getYxToken())) {
                                ArmsUtils.startActivity(LoginActivity.class);
                                mRootView.killMyself();
                                return;
                            }
                            int userId = userInfo.getId();
                            CrashReport.setUserId(String.valueOf(userId));
                            UserCache.setUserInfo(userInfo);
                            // The calls below read userInfo, so they must follow the assignment
                            // above. The IM status listener is added before doIMLogin so that
                            // statuses produced by that login reach it.
                            getUserHome();
                            getUserRoomInfo(false);
                            getRadioType();
                            addIMLoginListener();
                            doIMLogin();
                            // null is not the "request_location" tag value, so this goes through
                            // the location permission request before starting location.
                            requestLocation(null);
                            //判断用户是否是宵禁状态
                            boolean isIndulge = indulge(String.valueOf(userId));
                            if (isIndulge) {
                                mRootView.showIndulgeDialog();
                            }
                            // The global-message poll starts only after a fully successful user
                            // check.
                            observerGlobalPresent();
                        }
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取版本号
     */
    private void checkVersion() {
        // The local version code is sent, and the dialog appears only if the server's code is
        // strictly greater. For example, local 12 and server 13 shows it; server 12 does not.
        mModel.queryaNewVersion(new QueryaNewVersionRequest(UpdateUtils.getVersionCode(mRootView.getActivity())))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Version>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Version> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            Version version = httpResponse.getData().get(0);
                            if (version != null && version.versionCode > UpdateUtils.getVersionCode(mRootView.getActivity())) {
                                mRootView.showUpgradeDialog(version);
                            }
                        }
                    }
                });
    }

    private void doIMLogin() {
        // The cached account is cleared first, so getGlobalMsg's empty-account test treats IM as
        // logged out until this login succeeds.
        IMCache.setAccount(null);
        imLoginStatus = IM_LOGIN_ING;
        if (null == mRootView) {
            return;
        }
        // Without a user there are no credentials, so the login-invalid event is posted instead.
        if (null == userInfo) {
            EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
            return;
        }
        // The numeric user id is the IM account and yxToken is its token.
        IMLoginManager.doLogin(String.valueOf(userInfo.getId()), userInfo.getYxToken(), new RequestCallback() {
            @Override
            public void onSuccess(Object o) {
                Timber.d("doIMLogin->onSuccess");
                imLoginStatus = IM_LOGIN_ED;
                if (null != mRootView) {
                    mRootView.setUnreadMessage();
                }
                // The account is cached only on success, which is what stops getGlobalMsg from
                // starting another login. Registering the recent-contact observer waits until this
                // point.
                IMCache.setAccount(IMPreferences.getUserAccount());
                registerMessage(true);
                imErrorTimes = 0;
            }

            @Override
            public void onFailed(int code) {
                Timber.e("doIMLogin->onFailed->code=%d", code);
                imLoginStatus = IM_LOGIN_UN;
                if (null != mRootView) {
                    mRootView.hideLoading();
                }
                // The stored IM account and token are cleared, so nothing stale is reused by the
                // retry or later logins.
                IMPreferences.saveUserAccount(null);
                IMPreferences.saveUserToken(null);
                // Every code retries while the counter is at most 3: failures 1 to 3 retry and
                // the fourth stops. The counter resets only on success.
                imErrorTimes++;
                if (imErrorTimes <= 3) {
                    doIMLogin();
                }
            }

            @Override
            public void onException(Throwable throwable) {
                // Unlike onFailed, an exception does not retry. IM can still recover through the
                // poll's empty-account check or the online-status observer.
                Timber.e(throwable, "doIMLogin->onException");
                imLoginStatus = IM_LOGIN_UN;
                if (null != mRootView) {
                    mRootView.hideLoading();
                }
                imErrorTimes++;
                IMPreferences.saveUserAccount(null);
                IMPreferences.saveUserToken(null);
            }
        });
    }

    /**
     * 获取全局消息
     */
    private void getGlobalMsg() {
        // The room id can be empty when the user is in no room; the request is built with it
        // either way.
        String roomId = RoomManager.getInstance().getRoomId();
        GlobalMessageRequest request = new GlobalMessageRequest(roomId);
        mModel.getGlobalMsg(request)
                .compose(RxUtils.applySchedulers(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ExSubscriber<GlobalMessage>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed poll starts the offline timer only when none is running and
                        // RoomManager reports a current index above -1.
                        if ((null == disposable || disposable.isDisposed()) && RoomManager.getInstance().getCurrentIndex() > -1) {
                            startTimerNet();
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResponse<GlobalMessage> httpResponse) {
                        // After processing the messages, a successful poll also re-attempts an IM
                        // login when no account is cached and none is in progress. It then stops
                        // any offline timer, because the network is back.
                        onGlobalMsgSuc(httpResponse.getData());
                        if (TextUtils.isEmpty(IMCache.getAccount()) && imLoginStatus != IM_LOGIN_ING) {
                            doIMLogin();
                        }
                        if (null != disposable && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    protected void onFail(HttpResponse<GlobalMessage> response) {
                        super.onFail(response);
                    }
                });
    }

    /**
     * 获取系统配置
     */
    private void getSystemConfig() {
        // Only the "box_enabled" key is requested, and the first integer returned is stored in
        // UserCache.
        SysConfigRequest sysConfigRequest = new SysConfigRequest("box_enabled");
        mModel.getSystemConfig(sysConfigRequest)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            int sysConfig = httpResponse.getData().get(0);
                            Timber.tag("getSystemConfig").d("sysConfig = %d", sysConfig);
                            UserCache.setSystemConfig(sysConfig);
                        }
                    }
                });
    }

    /**
     * 查看用户是否有房间
     */
    private void getUserRoomInfo(boolean jumpToRoom) {
        // Any returned room is cached. With jumpToRoom true it is also opened with type 0 and a
        // null token; startup passes false, so only the cache is filled.
        mModel.getUserRoomInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            RoomInfo roomInfo = httpResponse.getData().get(0);
                            UserCache.setMyRoomInfo(roomInfo);//有返回房间信息就缓存
                            if (jumpToRoom) {
                                RoomActivity.start(mRootView.getActivity(), roomInfo, 0, null);
                            }
                        }
                    }
                });
    }

    /**
     * 拉取全局消息
     */
    private void observerGlobalPresent() {
        // Ticks start after 5 seconds and repeat every 5. A request is made only while
        // RoomManager's yuyin status is 2, so ticks in other states do nothing.
        addDispose(Observable.interval(5, 5, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers(mRootView, ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    Timber.tag("observerGlobalPresent").d("aLong = %d", aLong);
                    if (RoomManager.getInstance().getYuyinStatus() == 2) {
                        getGlobalMsg();
                    }
                }));
    }

    private void onGlobalMsgSuc(List<GlobalMessage> messages) {
        // Only messages of type 1 with a non-null msg body and an id not yet recorded are handled.
        // Their body is parsed as JSON into PresentAnimationInfo.
        for (GlobalMessage message : messages) {
            if (message.msg != null && 1 == message.type) {
                if (!isGlobalMessageReceived(message.id)) {//没收到过
                    PresentAnimationInfo info = GsonUtil.json2T(message.msg, PresentAnimationInfo.class);
                    if (null != info) {
                        Timber.i("收到全服通知 %s", GsonUtil.getJson(info));
                        // This returns rather than continuing, so with no room the rest of the
                        // list is also skipped. Skipped messages are not recorded, so a later poll
                        // can still deliver them.
                        if (TextUtils.isEmpty(RoomManager.getInstance().getRoomId())) {//没房间
                            return;
                        }
                        // The poll requests only while status is 2, so the else branch runs only
                        // when the status changed while the request was in flight. In that case
                        // the message is stored in chat history as a custom attachment of type 7
                        // instead of being posted live.
                        if (RoomManager.getInstance().getYuyinStatus() == 2) {
                            EventBus.getDefault().post(info, "on_global_message");
                        } else {
                            PresentAnimationAttachment attachment = new PresentAnimationAttachment(7, GsonUtil.getJson(info));
                            ChatRoomMessage message1 = ChatRoomMessageBuilder.createChatRoomCustomMessage(RoomManager.getInstance().getRoomId(), attachment);
                            RoomManager.getInstance().addChatHistory(message1);
                        }
                        // The key is the current size. For example, with two ids stored the third
                        // goes under key 2, so keys stay dense from 0. Messages whose body fails
                        // to parse are never recorded and are parsed again on every poll.
                        globalMessageHistory.put(globalMessageHistory.size(), message.id);
                        Timber.i(info.toString());
                    }
                }
            }
        }
    }

    /**
     * 按数值比较，判断全局消息是否已收到过
     */
    private boolean isGlobalMessageReceived(long id) {
        // This is a linear scan over every stored id, so its cost grows with the number of global
        // messages received.
        for (int i = 0; i < globalMessageHistory.size(); i++) {
            if (globalMessageHistory.valueAt(i) == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * 注册消息接收
     */
    private void registerMessage(boolean register) {
        // The same observer instance is passed for both registering and unregistering, which the
        // SDK needs to match them.
        P2PChatManager.observeRecentContact(recentContactObserver, register);
    }

    /**
     * 获取主播类型
     */
    public void getRadioType() {
        // userInfo must already be set; startup calls this only after checkUserExist has assigned
        // it.
        RadioTypeRequest radioTypeRequest = new RadioTypeRequest(userInfo.getId());
        mModel.radioType(radioTypeRequest)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            UserCache.setRadioType(httpResponse.getData().get(0));
                        }
                    }
                });
    }

    /**
     * 用户信息首页
     */
    public void getUserHome() {
        // Same precondition as getRadioType: userInfo must be set before this call.
        String userId = String.valueOf(userInfo.getId());
        UserIndexRequest userIndexRequest = new UserIndexRequest(userId);
        mModel.getUserIndex(userIndexRequest)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserHomePageData>(mErrorHandler) {

                    // Any error or failed response for home data sends the user to login, so the
                    // main screen cannot stay open without this data.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showMessage("获取用户信息失败");
                        ArmsUtils.startActivity(LoginActivity.class);
                        mRootView.killMyself();
                    }

                    @Override
                    protected void onFail(HttpResponse<UserHomePageData> rspBeans) {
                        super.onFail(rspBeans);
                        ArmsUtils.startActivity(LoginActivity.class);
                        mRootView.killMyself();
                    }

                    @Override
                    protected void onSuccess(HttpResponse<UserHomePageData> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            UserHomePageData homePageData = httpResponse.getData().get(0);
                            UserCache.setUserHomePage(homePageData);
                            UserCache.setUserInfoFromIndex(homePageData.userInfo);
                            UserCache.setDriverAndHeadwear(homePageData);
                            // The event is posted after all three cache writes, so subscribers
                            // read the new data.
                            EventBus.getDefault().post("on_get_user_home_suc", "on_get_user_home_suc");
                        }
                    }
                });
    }

    /**
     * 检测用户是否在宵禁中(22:00 ~ 次日6:00)
     */
    public boolean indulge(String userId) {
        // Entries have the form "userId=loginTime". The first entry whose part before "=" equals
        // userId supplies the time.
        Set<String> list = SharedPreferenceUtil.getStringSet("indulge_list");
        String loginTime = null;
        for (String str : list) {
            if (str.contains("=")) {
                if (TextUtils.equals(str.split("=")[0], userId)) {
                    loginTime = str.split("=")[1];
                    break;
                }
            }
        }

        // From 06:00 up to 21:59 the result is false whatever is stored. For example, hour 14
        // returns false here, while hour 23 or hour 2 go on to the checks below.
        int currentHour = TimeUtils.getCurrentHour();
        if (currentHour < 22 && currentHour >= 6) {
            return false;
        }

        // Inside the curfew hours, a user with no recorded login time counts as in curfew.
        if (TextUtils.isEmpty(loginTime)) {
            return true;
        }

        Date loginT = DateUtil.stringToDate(loginTime, "yyyy-MM-dd HH:mm:ss");
        Date beginTime;
        Date endTime;

        // The window always runs from 22:00 to 06:00 the next morning. At 23:00 on day D it spans
        // D 22:00 to D+1 06:00; at 02:00 on day D+1 it spans the same night, D 22:00 to D+1 06:00.
        if (currentHour >= 22) {
            beginTime = DateUtil.stringToDate(TimeUtils.getCurDataTime("yyyy-MM-dd") + " 22:00:00", "yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            Date date = calendar.getTime();
            String s = DateUtil.dateToString(date, "yyyy-MM-dd");
            endTime = DateUtil.stringToDate(s + " 06:00:00", "yyyy-MM-dd HH:mm:ss");
        } else {
            endTime = DateUtil.stringToDate(TimeUtils.getCurDataTime("yyyy-MM-dd") + " 06:00:00", "yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            Date date = calendar.getTime();
            String s = DateUtil.dateToString(date, "yyyy-MM-dd");
            beginTime = DateUtil.stringToDate(s + " 22:00:00", "yyyy-MM-dd HH:mm:ss");
        }

        // A login time that TimeUtils.isEffectiveDate accepts for tonight's window yields false,
        // so the dialog is not shown again for that login.
        boolean effectiveDate = TimeUtils.isEffectiveDate(loginT, beginTime, endTime);
        return !effectiveDate;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // These four calls are all asynchronous and none waits for another. The version and config
        // requests run whether or not the user check succeeds.
        requestPermission();
        checkUserExist();
        checkVersion();
        getSystemConfig();

    }

    private void requestPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // The tip lists denied groups separated by "、", then drops the trailing separator.
                // For example, denied storage and fine location give "获取存储、定位、", which becomes
                // "获取存储、定位权限失败".
                StringBuilder tips = new StringBuilder();
                tips.append("获取");
                for (String next : permissions) {
                    // Storage and location each cover two permissions, so indexOf keeps each label
                    // from being added twice. Phone and recording map to one permission each.
                    if ((TextUtils.equals(next, "android.permission.READ_EXTERNAL_STORAGE") || TextUtils.equals(next, "android.permission.WRITE_EXTERNAL_STORAGE")) && tips.indexOf("存储、") < 0) {
                        tips.append("存储、");
                    }
                    if (TextUtils.equals(next, "android.permission.READ_PHONE_STATE")) {
                        tips.append("电话、");
                    }
                    if ((TextUtils.equals(next, "android.permission.ACCESS_FINE_LOCATION") || TextUtils.equals(next, "android.permission.ACCESS_COARSE_LOCATION")) && tips.indexOf("定位、") < 0) {
                        tips.append("定位" + "、");
                    }
                    if (TextUtils.equals(next, "android.permission.RECORD_AUDIO")) {
                        tips.append("录音" + "、");
                    }
                }
                tips.deleteCharAt(tips.length() - 1);
                tips.append("权限失败");
                if (null != mRootView) {
                    mRootView.showMessage(tips.toString());
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (null != mRootView) {
                    mRootView.showMessage("前往设置中心");
                }
            }
        }, mRxPermissions, mErrorHandler
                , Manifest.permission.RECORD_AUDIO
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onDestroy() {
        // The online-status observer, the recent-contact observer and the location listener are
        // removed before the base teardown, and the injected fields are cleared after it.
        if (null != onlineStatusObserver) {
            // false unregisters the instance stored when addIMLoginListener ran; the null check
            // covers presenters whose user check never succeeded.
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
        }
        registerMessage(false);
        LocationService.locationService.unregisterListener(mListener); //注销掉监听
        super.onDestroy();
        this.mRxPermissions = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @Subscriber(tag = "on_im_re_login")
    public void onIMReLogin(int status) {
        Timber.tag("on_im_re_login").d(String.valueOf(status));
        if (null == mRootView) {
            return;
        }
        // The user is reloaded from UserCache rather than taken from the field, so a cache updated
        // elsewhere is used. A missing user or token ends in the login-invalid event.
        userInfo = UserCache.getUserInfo();
        Timber.tag("on_im_re_login").d(null == userInfo ? "userInfo is null" : GsonUtil.getJson(userInfo));
        if (null == userInfo || TextUtils.isEmpty(userInfo.getYxToken())) {
            EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
            return;
        }
        doIMLogin();
    }

    @Subscriber(tag = "request_location")
    public void requestLocation(String string) {
        Timber.tag("request_location").d(string);
        // Only the exact "request_location" payload starts location directly. Any other value,
        // including the null passed at startup, first asks for the location permission group.
        if (TextUtils.equals(string, "request_location")) {
            startLocation();
        } else {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    startLocation();
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    if (null != mRootView) {
                        mRootView.showMessage("获取权限失败");
                    }
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    if (null != mRootView) {
                        mRootView.showMessage("前往设置中心");
                    }
                }
            }, mRxPermissions, mErrorHandler, PermissionConstants.getPermissions("android.permission-group.LOCATION"));
        }
    }

    @Subscriber(tag = "update_mic_index_queue_main")
    public void updateMicListState(SerMicIndexInfo serMicIndexInfo) {
        Timber.tag("updateMicListState").d(GsonUtil.getJson(serMicIndexInfo));
        // The mic index info is sent as given; the outcome in every callback is only logged.
        mModel.micListState(serMicIndexInfo)
                .compose(RxUtils.applySchedulers(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Boolean> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            boolean b = httpResponse.getData().get(0);
                            if (b) {
                                Timber.tag("updateMicListState").d("onSuccess");
                            }
                        }
                    }

                    @Override
                    protected void onFail(HttpResponse<Boolean> response) {
                        super.onFail(response);
                        Timber.tag("updateMicListState").d("onFail");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        Timber.tag("updateMicListState").d("onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.tag("updateMicListState").d("onError");
                    }
                });
    }

    @Subscriber(tag = "update_online_count")
    public void updateRoomOnlineNum(UpdateOnlineCountRequest updateOnlineCountRequest) {
        Timber.tag("update_online_count").d(GsonUtil.getJson(updateOnlineCountRequest));
        // The online count is sent and the response is ignored; failures get only the base
        // handling.
        mModel.updateRoomOnlineNum(updateOnlineCountRequest)
                .compose(RxUtils.applySchedulers(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> httpResponse) {
                        //do nothing
                    }
                });
    }

    /**
     * 房间密码校验
     *
     * @param roomInfo 房间信息
     * @param passWord 房间密码
     */
    public void validRoom(RoomInfo roomInfo, String passWord) {
        ValidRoomRequest request = new ValidRoomRequest(roomInfo.getId(), passWord);
        mModel.validRoom(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> httpResponse) {
                        if (httpResponse.getData() != null && httpResponse.getData().size() > 0) {
                            String yuyinToken = httpResponse.getData().get(0);
                            // data[0] is the voice token and the optional data[1] is the type as a
                            // string. For example, ["abc","2"] gives type 2, while ["abc"] or
                            // ["abc",""] give type 1.
                            int yuyinType = httpResponse.getData().size() > 1 && !TextUtils.isEmpty(httpResponse.getData().get(1)) ? Integer.valueOf(httpResponse.getData().get(1)) : 1;
                            if (!TextUtils.isEmpty(yuyinToken)) {
                                RoomActivity.start(mRootView.getActivity(), roomInfo, yuyinType, yuyinToken);
                            } else {
                                Timber.e("yuyinToken = %s,yuyinType = %s", TextUtils.isEmpty(yuyinToken) ? "null" : yuyinToken, yuyinType);
                                mRootView.showMessage("服务器异常，请稍后再试");
                            }
                        } else {
                            // 密码错误
                            mRootView.showMessage("房间密码错误，无法进入房间！");
                        }
                    }
                });
    }

    /**
     * 获取房间信息
     *
     * @param roomId 房间ID
     */
    public void checkRoomHasPass(int roomId) {
        RoomInfoRequest roomInfoRequest = new RoomInfoRequest(roomId);
        mModel.roomInfo(roomInfoRequest)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> roomInfoHttpResponse) {
                        // The first room is handed to the view to decide the next step; an empty
                        // list shows a jump-failure message.
                        if (roomInfoHttpResponse.getData() != null && roomInfoHttpResponse.getData().size() > 0) {
                            RoomInfo roomInfo = roomInfoHttpResponse.getData().get(0);
                            mRootView.setRoomInfoPreCheckResult(roomInfo);
                        } else {
                            mRootView.showMessage("跳转失败");
                        }
                    }
                });
    }

    private void startLocation() {
        // -----------location config ------------
        LocationService.locationService.registerListener(mListener);
        LocationService.setLocationOption(LocationService.locationService.getDefaultLocationClientOption());
        LocationService.locationService.start();// 定位SDK
    }

    private void upLocation(double lat, double lng, String city, String locationDesc) {
        // The null check on mModel also drops fixes that arrive after the model is gone.
        if (null == mModel || 0 == lat || 0 == lng || TextUtils.isEmpty(city) || TextUtils.isEmpty(locationDesc)) {
            return;
        }
        double[] locationLatLng = new double[2];
        locationLatLng[0] = lat;
        locationLatLng[1] = lng;
        // The coordinates are cached as [lat, lng] under "location". Location then stops, so each
        // startLocation call uploads at most one fix.
        appCache.put("location", locationLatLng);
        LocationService.locationService.unregisterListener(mListener); //注销掉监听
        LocationService.locationService.stop(); //停止定位服务
        PosUpReq posUpReq = new PosUpReq();
        posUpReq.setCity(city);
        posUpReq.setLat(lat);
        posUpReq.setPosition(locationDesc);
        posUpReq.setLon(lng);
        mModel.posUp(posUpReq)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {

                    @Override
                    protected void onSuccess(HttpResponse<Object> o) {
                        if (o.getData() != null && o.getData().size() > 0) {
                            Timber.d("posup===success");
                        }
                    }
                });
    }

    /**
     * 断网计时，超过30秒则下麦
     */
    private void startTimerNet() {
        // The timer is stored in disposable so getGlobalMsg can see it and cancel it. The first
        // tick carries 0 after one second, so aLong > 30 is first true at value 31, about 32
        // seconds after start.
        addDispose(disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .compose(RxUtils.applySchedulers(mRootView, ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    if (aLong > 30) {
                        Timber.tag("MainPresenter").d("startTimerNet() aLong > 30");
                        if (RoomManager.getInstance().getCurrentIndex() > -1) {
                            Timber.tag("MainPresenter").d("startTimerNet() 断网下麦");
                            if (null != mRootView) {
                                mRootView.showMessage("startTimerNet() 断网30秒下麦！");
                            }
                            // yuyinType 2 selects the TttRtcEngine with role 3; any other type
                            // uses the Agora engine with role 2.
                            if (RoomManager.getInstance().getYuyinType() == 2) {
                                RoomManager.getInstance().getTttRtcEngine().setClientRole(3);
                            } else {
                                RoomManager.getInstance().getAgoraRtcEngine().setClientRole(2);
                            }
                            RoomManager.getInstance().leaveMicWithoutNet();
                            EventBus.getDefault().post("update_mic_view", "update_mic_view");
                        }
                        // The timer is disposed after its first tick past 30 whether or not the
                        // user was still on a mic, so the leave-mic action runs at most once per
                        // timer.
                        disposable.dispose();
                    }
                }));
    }
}
