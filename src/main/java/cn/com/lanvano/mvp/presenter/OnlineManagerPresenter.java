/*
 * Activity-scoped presenter with no operations of its own. It holds the model and view passed to
 * the base class plus four framework fields set from outside, and clears those fields when
 * destroyed.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.OnlineManagerContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OnlineManagerPresenter extends BasePresenter<OnlineManagerContract.Model, OnlineManagerContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public OnlineManagerPresenter(OnlineManagerContract.Model model, OnlineManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After super.onDestroy the four fields are set to null, so this presenter no longer refers to
     * those objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
