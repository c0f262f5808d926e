/*
 * Ties a model and view together through BasePresenter and adds no requests or logic of its own.
 * Its four dependency fields are package-private so they can be assigned from outside the class,
 * and onDestroy only clears them after the base teardown.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PersonalSocialListContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonalSocialListPresenter extends BasePresenter<PersonalSocialListContract.Model, PersonalSocialListContract.View> {
    /**
     * Nothing in this class reads these fields.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PersonalSocialListPresenter(PersonalSocialListContract.Model model, PersonalSocialListContract.View rootView) {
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
