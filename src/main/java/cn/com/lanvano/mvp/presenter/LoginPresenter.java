/*
 * Runs login for an activity in three ways: a typed request, a QQ authorization and a WeChat
 * user-info event. All three build a LoginRequest and end in doLogin. doLogin sends the request,
 * caches the returned user and then asks the model for the bound phone. A phone leads to the IM
 * login and then the main screen, no phone opens the bind-phone screen, and server code 8108 opens
 * the extra-registration screen. Every path shares the device id read in onCreate. imLoginRetried
 * allows one IM retry for each successful server login. For the QQ path, the activity must forward
 * its results through onTencentActivityResult.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.integration.im.IMCache;
import cn.com.lanvano.integration.im.login.IMLoginManager;
import cn.com.lanvano.integration.im.preference.IMPreferences;
import cn.com.lanvano.integration.qq.BaseUiListener;
import cn.com.lanvano.integration.qq.QQLoginInfo;
import cn.com.lanvano.integration.qq.QQManager;
import cn.com.lanvano.integration.qq.QQUserInfo;
import cn.com.lanvano.mvp.contract.LoginContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.request.LoginRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.ui.activity.LoginBindActivity;
import cn.com.lanvano.mvp.ui.activity.MainActivity;
import cn.com.lanvano.mvp.ui.activity.RegistMoreActivity;
import cn.com.lanvano.utils.EncryptManager;
import cn.com.lanvano.utils.GetDeviceId;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.wxapi.WXManager;
import cn.com.lanvano.wxapi.bean.WXAccessToken;
import cn.com.lanvano.wxapi.bean.WXUserInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.netease.nimlib.sdk.RequestCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Set by injection. onDestroy sets it to null, and the subscriber in doLogin receives it when
     * the request starts.
     */
    RxErrorHandler mErrorHandler;
    RxPermissions mRxPermissions;
    Cache<String, Object> appCache;

    /**
     * Null until the ON_CREATE event runs onCreate. Both social login paths copy it into their
     * requests, and doLogin uses it to fill an empty device number.
     */
    private String deviceNo;

    /**
     * Reset to false before each IM login that doLogin starts. It is set to true when onFailed
     * starts its single retry.
     */
    private boolean imLoginRetried;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on the lifecycle ON_CREATE event. A login that starts before this event sends a null
     * device number.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        deviceNo = GetDeviceId.getDeviceId(mRootView.getActivity());
    }

    /**
     * Chains two requests: login, then the phone lookup. Only the phone lookup's result reaches
     * onSuccess. Any error from either step, including the ones built in the flatMap, reaches
     * onError.
     */
    public void doLogin(LoginRequest loginRequest) {
        Timber.d("doLogin===>%s", loginRequest.getUsername());
        // Runs before the guard below, so the stored entry is removed even when the method then
        // returns without a request.
        SharedPreferenceUtil.remove("user.jyyy666.com");
        if (mModel == null || mRootView == null) {
            return;
        }
        // A device number the caller already set is kept. Only a null or empty one takes deviceNo.
        if (TextUtils.isEmpty(loginRequest.getDeviceNo())) {
            loginRequest.setDeviceNo(deviceNo);
        }
        // A response with at least one user caches the first user, tags crash reports with its id
        // and moves on to hasPhone. With no user, a failed response turns into an error carrying
        // the server's code and message. A successful response with no user turns into code -100.
        mModel.login(loginRequest).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).flatMap(response -> {
                    Timber.i(response.toString());
                    if (response.getData() != null && response.getData().size() > 0) {
                        UserInfo userInfo = response.getData().get(0);
                        UserCache.setUserInfo(userInfo);
                        CrashReport.setUserId(String.valueOf(userInfo.getId()));
                        return mModel.hasPhone();
                    }
                    if (!response.isSuccess()) {
                        return Observable.error(new ServerException(response.getCode(), response.getMsg()));
                    }
                    return Observable.error(new ServerException(-100, "用户不存在"));
                }).
                compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {

                    // Code 8108 opens RegistMoreActivity and passes the original request as a
                    // parcel. Other server codes show their message, for example -101 from
                    // onSuccess below. Errors of other kinds go to ExSubscriber's default
                    // handling.
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof ServerException) {
                            ServerException serverException = (ServerException) t;
                            if (serverException.getErrorCode() == 8108) {
                                Intent intent = new Intent(mRootView.getActivity(), RegistMoreActivity.class);
                                intent.putExtra("loginRequest", (Parcelable) loginRequest);
                                ArmsUtils.startActivity(intent);
                            } else mRootView.showMessage(serverException.getErrorMessage());
                        } else super.onError(t);
                    }

                    @Override
                    protected void onFail(HttpResponse<String> response) {
                        super.onFail(response);
                    }

                    @Override
                    protected void onSuccess(HttpResponse<String> response) {
                        // Reads the user cached in the flatMap step before the phone lookup.
                        UserInfo userInfo = UserCache.getUserInfo();
                        if (response.getData() != null && response.getData().size() > 0) {
                            String phone = response.getData().get(0);
                            // Needs both a non-empty first phone and a cached user. Otherwise it
                            // falls into onError with -101, which shows that code's message
                            // because it is not 8108.
                            if (!TextUtils.isEmpty(phone) && userInfo != null) {
                                userInfo.setBindPhone(phone);
                                UserCache.setUserInfo(userInfo);
                                // The login is saved and both room entries are cleared before the
                                // IM login starts. A failed IM login leaves them that way.
                                UserManage.saveLoginInfo(loginRequest.getUsername(), loginRequest.getLoginType());
                                UserCache.removeMyRoomInfo();
                                UserCache.removeCurRoomInfo();
                                Timber.tag("doIMLogin->").d(String.valueOf(userInfo.getId()));
                                // The IM login needs a non-empty IM token. The retry flag is reset
                                // here so that each new server login gets its own single retry.
                                if (!TextUtils.isEmpty(String.valueOf(userInfo.getId())) && !TextUtils.isEmpty(userInfo.getYxToken())) {
                                    imLoginRetried = false;
                                    doIMLogin(String.valueOf(userInfo.getId()), userInfo.getYxToken());
                                } else {
                                    mRootView.showMessage("登录失败！");
                                }
                            } else {
                                onError(new ServerException(-101, "用户无手机号"));
                            }
                        } else {
                            // An empty phone list means no phone is bound. The result comes back
                            // to the activity under BIND_PHONE. The login is saved for the
                            // main screen it then opens, which checks the phone again.
                            UserManage.saveLoginInfo(loginRequest.getUsername(), loginRequest.getLoginType());
                            Intent intent = new Intent(mRootView.getActivity(), LoginBindActivity.class);
                            mRootView.getActivity().startActivityForResult(intent, AppConstant.REQUEST_CODE.BIND_PHONE);
                        }
                    }
                });
    }

    /**
     * 网易云信登录
     */
    private void doIMLogin(final String account, final String token) {
        // Each of the three callbacks below hides this loading state again.
        if (mRootView != null) {
            mRootView.showLoading();
        }
        IMLoginManager.doLogin(account, token, new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                Timber.tag("LoginActivity").d("doIMLogin->onSuccess");
                // Copies the account held in IMPreferences into IMCache before the main screen
                // opens.
                IMCache.setAccount(IMPreferences.getUserAccount());
                //跳转到主界面
                ArmsUtils.startActivity(MainActivity.class);
                // MainActivity is started even if the view is gone. The login activity is finished
                // only while the view is still attached.
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.getActivity().finish();
                }
            }

            @Override
            public void onFailed(int code) {
                Timber.tag("LoginActivity").e("doIMLogin->onFailed->code=%d", code);
                if (mRootView != null) {
                    mRootView.hideLoading();
                }
                // Clearing the stored account and token does not affect the retry, which uses the
                // account and token passed to this method.
                IMPreferences.saveUserAccount(null);
                IMPreferences.saveUserToken(null);
                // Codes 415 and 408 retry once at once with the same account and token, with no
                // delay. Any other code, or a failed retry, ends with a message.
                if ((code == 415 || code == 408) && !imLoginRetried) {
                    // Set before the recursive call, so a second 415 or 408 failure takes the else
                    // branch.
                    imLoginRetried = true;
                    doIMLogin(account, token);
                } else {
                    if (mRootView != null) {
                        mRootView.showMessage("登录失败！");
                    }
                }
            }

            // Unlike onFailed, an exception never retries. It only clears the stored account and
            // token.
            @Override
            public void onException(Throwable exception) {
                Timber.tag("LoginActivity").e(exception, "doIMLogin->onException");
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.showMessage("登录失败！");
                }
                IMPreferences.saveUserAccount(null);
                IMPreferences.saveUserToken(null);
            }
        });
    }

    /**
     * Only sends the authorization request and returns. This class handles the WeChat result only
     * in wechatLoginCallbackSuc.
     */
    public void getWXAccessToken() {
        if (!WXManager.isWXAppInstalled()){
            mRootView.showMessage("您还未安装微信客户端");
            return;
        }
        WXManager.sendOauthRequest();
    }

    //region ---------------QQ登录------------------

    public void doQQLogin() {
        // The authorization result reaches loginListener only if the activity forwards its result
        // through onTencentActivityResult.
        QQManager.login(mRootView.getActivity(), loginListener);
    }

    //QQ授权监听
    private IUiListener loginListener = new BaseUiListener() {
        // Parses the authorization JSON and stores the openid and token in QQManager before the
        // profile request that follows.
        @Override
        protected void doComplete(String response) {
            QQLoginInfo info = GsonUtil.json2T(response, QQLoginInfo.class);
            QQManager.initOpenidAndToken(info);
            getQQLoginInfo(info.getAccess_token(), info.getOpenid());
        }

        @Override
        public void onError(UiError uiError) {
            super.onError(uiError);
            // Shows the SDK's error code, message and detail on separate lines.
            mRootView.showMessage("QQ登录失败\ncode:" + uiError.errorCode + "\nmsg:" + uiError.errorMessage + "\ndetail:" + uiError.errorDetail);
        }
    };

    private void getQQLoginInfo(String access_token, String openId) {
        com.tencent.tauth.DefaultUiListener listener = new com.tencent.tauth.DefaultUiListener() {
            @Override
            public void onComplete(Object value) {
                // Builds a type 3 request. The openid is the username and is also the source of
                // the password, and the access token is sent as the code.
                QQUserInfo userInfo = GsonUtil.json2T(value.toString(), QQUserInfo.class);
                LoginRequest info = new LoginRequest(3);
                info.setUsername(openId);
                info.setPassword(EncryptManager.getEncryptPassword(EncryptManager.getEncryptUserName(info.getUsername())));
                info.setNickName(userInfo.getNickname());
                // Only the exact string 男 maps to 0. Any other gender value, including null, maps
                // to 1.
                info.setSex(TextUtils.equals(userInfo.getGender(), "男") ? 0 : 1);
                info.setIco(userInfo.getFigureurl_2());
                info.setCode(access_token);
                info.setDeviceNo(deviceNo);
                doLogin(info);
            }

            @Override
            public void onError(UiError error) {
                if (mRootView != null && error != null) {
                    mRootView.showMessage(error.errorMessage);
                }
            }

            // A cancelled profile request ends silently, with no message.
            @Override
            public void onCancel() {
            }
        };
        // If the view is gone, the profile request uses the top activity, or the current one when
        // there is no top activity.
        Activity oAuthActivity;
        if (mRootView == null) {
            oAuthActivity = AppManager.getAppManager().getTopActivity();
            if (oAuthActivity == null) {
                oAuthActivity = AppManager.getAppManager().getCurrentActivity();
            }
        } else {
            oAuthActivity = mRootView.getActivity();
        }
        QQManager.getQQLoginInfo(oAuthActivity, listener);
    }

    /**
     * 微信授权监听
     */
    @Subscriber(tag = "tag_wx_user_info")
    public void wechatLoginCallbackSuc(WXUserInfo wxUserInfo) {
        // Logs the whole user-info object as JSON before checking it.
        Timber.tag("tag_wx_user_info").d(GsonUtil.getJson(wxUserInfo));
        // A null event or an empty openid stops here, so no login request is built.
        if (wxUserInfo == null || TextUtils.isEmpty(wxUserInfo.getOpenid())) {
            mRootView.showMessage("微信授权失败");
            return;
        }
        // This is shown only after the checks above pass.
        mRootView.showMessage("微信授权成功");
        // Type 2 request. As in the QQ path, the openid is the username and also the source of the
        // password.
        LoginRequest info = new LoginRequest(2);
        info.setUsername(wxUserInfo.getOpenid());
        info.setPassword(EncryptManager.getEncryptPassword(EncryptManager.getEncryptUserName(info.getUsername())));
        info.setNickName(wxUserInfo.getNickname());
        // Shifts the value down by one: 1 becomes 0 and 2 becomes 1, the same 0/1 range the QQ
        // path uses.
        info.setSex(wxUserInfo.getSex() - 1);
        info.setIco(wxUserInfo.getHeadimgurl());
        // The code is set only if a token is cached under wx_access_token. Otherwise the request
        // is sent without one.
        WXAccessToken token = (WXAccessToken) appCache.get("wx_access_token");
        if (token != null){
            info.setCode(token.getAccess_token());
        }
        info.setDeviceNo(deviceNo);
        doLogin(info);
    }

    /**
     * Clears the two injected references after the base cleanup. appCache is left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mRxPermissions = null;
    }

    /**
     * The activity must call this from its activity result so the QQ SDK can deliver the
     * authorization result to loginListener.
     */
    public void onTencentActivityResult(int requestCode, int resultCode, Intent intent) {
        Tencent.onActivityResultData(requestCode, resultCode, intent, loginListener);
    }
    //endregion
}
