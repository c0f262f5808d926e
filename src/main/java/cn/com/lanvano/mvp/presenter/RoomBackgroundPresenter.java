/*
 * Holds the four framework services this presenter receives by field injection, on top of the
 * model and view passed to its constructor, and drops them again when the presenter is destroyed.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomBackgroundContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RoomBackgroundPresenter extends BasePresenter<RoomBackgroundContract.Model, RoomBackgroundContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RoomBackgroundPresenter(RoomBackgroundContract.Model model, RoomBackgroundContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the injected references are cleared so the presenter no longer
     * holds the application or app manager after teardown.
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
