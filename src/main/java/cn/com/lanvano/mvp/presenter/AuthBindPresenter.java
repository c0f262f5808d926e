/*
 * Drives the real-name authentication screen. It requests an SMS code, submits real name, card id,
 * phone and code, looks up the bound phone, and fetches Alipay info for the view. Each call goes
 * through the model, the scheduler transformer bound to the view, and an ExSubscriber using the
 * injected error handler; success handlers pass the first data item to the view. A successful
 * authentication also marks the cached user as certified. The bound-phone lookup starts by itself
 * when the ON_CREATE lifecycle event reaches this presenter.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.AuthBindContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.model.bean.user.request.UserRealRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthBindPresenter extends BasePresenter<AuthBindContract.Model, AuthBindContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AuthBindPresenter(AuthBindContract.Model model, AuthBindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All four values go into the request unchanged; this method does no validation of empty or
     * malformed input.
     */
    public void sendAuth(String realName, String cardId, String phone, String validCode) {
        UserRealRequest request = new UserRealRequest();
        request.setPhone(phone);
        request.setCardId(cardId);
        request.setRealName(realName);
        request.setValidCode(validCode);
        mModel.userReal(request).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> response) {
                        // Success needs a non-empty list whose first item equals 1. An empty list,
                        // null data or any other number counts as failure. The Integer is unboxed
                        // for the comparison.
                        if (response.getData() != null && response.getData().size() > 0 && response.getData().get(0) == 1) {
                            mRootView.onAuthSuccess();

                            // This runs after the view callback and updates the cached user, so
                            // later readers of UserCache see cert status 1 without another
                            // request.
                            UserInfo userInfo = UserCache.getUserInfo();
                            userInfo.setCertStatus(1);
                            UserCache.setUserInfo(userInfo);
                        } else {
                            mRootView.showMessage("认证失败");

                        }
                    }
                });
    }


    /**
     * 获取验证码
     */
    public void getVerifyCode(String phone) {
        mModel.validCode(new ValidCodeRequest(phone, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.showMessage("请注意查收短信");
                        mRootView.sendCodeSuccess();
                    }
                });
    }


    /**
     * 是否已绑定手机号
     */
    public void hasPhone() {
        // With null or empty data the view is told nothing, so it keeps whatever phone state it
        // already had.
        mModel.hasPhone().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<String>(mErrorHandler) {

            @Override
            protected void onSuccess(HttpResponse<String> response) {
                if (response.getData() != null && response.getData().size() > 0) {
                    String phone = response.getData().get(0);
                    mRootView.userBindPhone(phone);
                }
            }
        });
    }

    /**
     * Starts the phone lookup on each ON_CREATE event, so the view does not need to call it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        hasPhone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取支付宝信息
     */
    public void getAlipayInfo() {
        mModel.findCertInfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<AlipayInfo>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<AlipayInfo> response) {
                // The view receives only the first AlipayInfo; null or empty data leaves it
                // uncalled.
                if (response.getData() != null && response.getData().size() > 0) {
                    AlipayInfo info = response.getData().get(0);
                    mRootView.setAlipayInfo(info);
                }
            }
        });
    }
}
