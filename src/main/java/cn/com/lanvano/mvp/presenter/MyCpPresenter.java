/*
 * Connects the my-CP screen's model and view through BasePresenter, holds four injected
 * dependencies, and clears them when the presenter is destroyed.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyCpContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The my-CP screen only leads on to the search, so this presenter makes no request.
 */
@ActivityScope
public class MyCpPresenter extends BasePresenter<MyCpContract.Model, MyCpContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyCpPresenter(MyCpContract.Model model, MyCpContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared. Afterwards the presenter keeps no
        // reference to the Application, the app manager, the image loader or the error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
