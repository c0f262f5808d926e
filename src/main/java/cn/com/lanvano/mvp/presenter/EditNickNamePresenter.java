/*
 * Presenter for the nickname edit screen that holds only the injected model, view and
 * collaborators and issues no requests of its own; onDestroy releases the collaborators after the
 * base teardown.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.EditNickNameContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EditNickNamePresenter extends BasePresenter<EditNickNameContract.Model, EditNickNameContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The fields are injected after this returns, by EditNickNamePresenter_Factory or its members
     * injector.
     */
    @Inject
    public EditNickNamePresenter(EditNickNameContract.Model model, EditNickNameContract.View rootView) {
        super(model, rootView);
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
