/*
 * Asks the model once, when the observed lifecycle reaches ON_CREATE, whether the family
 * data-center right is granted, and reduces the answer to one boolean for the view. Nothing else
 * is requested here. The injected fields are set after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.FamilyRankListContract;
import cn.com.lanvano.mvp.model.HttpResponse;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FamilyRankListPresenter extends BasePresenter<FamilyRankListContract.Model, FamilyRankListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FamilyRankListPresenter(FamilyRankListContract.Model model, FamilyRankListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The screen hides its data-center entry until this check answers true; the rank pages load
     * through their own presenters.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Runs only if this presenter is registered as an observer of the lifecycle that emits
        // ON_CREATE.
        mModel.familyPermissions()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Boolean> response) {
                        // The result is true only when the data is non-null and non-empty and its
                        // first element is Boolean.TRUE. A null or false first element gives
                        // false, and later elements are ignored. For example, [true, false] gives
                        // true and [] gives false.
                        mRootView.setFamilyDataCenterRight(response.getData() != null && !response.getData().isEmpty()
                                && Boolean.TRUE.equals(response.getData().get(0)));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first; then the injected references are dropped so that the
        // destroyed presenter keeps none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
