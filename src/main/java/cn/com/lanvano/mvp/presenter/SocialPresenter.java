/*
 * Presenter for the social feed host screen, kept for the life of its fragment scope; it sends no
 * requests itself and only holds the injected collaborators until onDestroy lets go of them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PersonalSocialContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The feed host only holds the list pages, which load through their own presenters.
 */
@FragmentScope
public class SocialPresenter extends BasePresenter<PersonalSocialContract.Model, PersonalSocialContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SocialPresenter(PersonalSocialContract.Model model, PersonalSocialContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four injected fields are nulled so this presenter
        // no longer points at the application, the app manager, the image loader or the error
        // handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
