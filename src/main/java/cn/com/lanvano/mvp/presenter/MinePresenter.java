/*
 * Loads the signed-in user's profile for a screen. getUserInfo calls the model, applies the
 * RxUtils scheduler transformer bound to the view, and on success takes the first entry of the
 * returned list. It stores that entry in UserCache and then shows it. The four @Inject fields are
 * set after construction and set to null in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.MineContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);

    }

    public void getUserInfo() {

        // Failures go through the ExSubscriber built with mErrorHandler and never reach the
        // success branch, so the view receives nothing on error.
        mModel.userInfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<UserInfo>(mErrorHandler) {
            @Override protected void onSuccess(HttpResponse<UserInfo> userInfoHttpResponse) {

                // A null or empty data list returns early and leaves both cache and view
                // unchanged. With a two-entry list, only entry 0 is cached and shown.
                if (userInfoHttpResponse.getData() == null || userInfoHttpResponse.getData().size() <= 0) {
                    return;
                }
                UserInfo userInfo = userInfoHttpResponse.getData().get(0);
                // The cache is written before the view is called, so code reacting to showProfile
                // can already read the new value from UserCache.
                UserCache.setUserInfoFromIndex(userInfo);
                mRootView.showProfile(userInfo);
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
