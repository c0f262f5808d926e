/*
 * Presenter for the complaint screen. It receives its model and view in the constructor and four
 * shared app objects by field injection, sends nothing itself, and releases those fields in
 * onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ComplaintContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The complaint screen makes no request of its own.
 */
@ActivityScope
public class ComplaintPresenter extends BasePresenter<ComplaintContract.Model, ComplaintContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ComplaintPresenter(ComplaintContract.Model model, ComplaintContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four injected fields are set to null. Nothing may call
        // into the presenter afterwards, since these fields would then be null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
