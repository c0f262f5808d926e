/*
 * Presenter for the screen that sets a login password. The constructor passes the model and view
 * to BasePresenter, and the four framework services arrive by field injection after construction.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SetLoginPwdContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The password step is checked on the device and handed on to the profile step, so this presenter makes no request.
 */
@ActivityScope
public class SetLoginPwdPresenter extends BasePresenter<SetLoginPwdContract.Model, SetLoginPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SetLoginPwdPresenter(SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first. Then it drops the four injected references, so a destroyed
     * presenter no longer holds the Application or the other services.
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
