/*
 * Drives the phone-binding screen through three server calls. getVeriCode fetches a slide puzzle
 * and opens its dialog. imgCheck sends the slide offset with the phone and reports whether the
 * check passed. bindPhone submits the phone and SMS code; on success it updates the cached user,
 * sets RESULT_OK and closes the screen. The presenter keeps no state between the calls, so the
 * view decides when each one runs.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.LoginBindContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.model.bean.user.request.UserPhoneBindRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Binds a phone to an account that signed in without one: slide check (which also sends the SMS
 * code), then the bind. The screen was started for a result, and RESULT_OK lets the login screen
 * go on to the main screen.
 */
@ActivityScope
public class LoginBindPresenter extends BasePresenter<LoginBindContract.Model, LoginBindContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Cache<String, Object> appCache;

    @Inject
    public LoginBindPresenter(LoginBindContract.Model model, LoginBindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The slide image. The screen sends the phone later, with the slide result.
     */
    public void getVeriCode() {
        mModel.getVeriCode(new GetVeriCodeRequest(null))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<ImageCode>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<ImageCode> response) {
                        // Only the first image code is used. A null or empty list opens no dialog
                        // and sends the screen no callback.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.initSlideVerifDialog(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * x is the slide position; phoneValid 1 asks the server to check the phone and send its code.
     */
    public void imgCheck(int x, String phone, int validType) {
        // Both phone and validType go into the request unchanged.
        mModel.imgCheck(new ImgCheckRequest(x, phone, validType, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Boolean> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            // Boolean.TRUE.equals turns a null first element into false, so the
                            // view sees a failed check instead of a NullPointerException. A null
                            // or empty list gives no callback at all.
                            mRootView.imgCheckResult(Boolean.TRUE.equals(response.getData().get(0)));
                        }
                    }
                });
    }

    public void bindPhone(String phone, String code) {
        mModel.userPhoneBind(new UserPhoneBindRequest(phone, code))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // The cache is updated only when a user is cached. With none, the bind
                        // still counts as done and the screen still closes.
                        UserInfo userInfo = UserCache.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setBindPhone(phone);
                            UserCache.setUserInfo(userInfo);
                        }
                        mRootView.showMessage("绑定成功");
                        // setResult runs before killMyself because Android delivers the result
                        // that is set at the time the activity finishes.
                        mRootView.getActivity().setResult(Activity.RESULT_OK);
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
