/*
 * Presenter that loads nearby people for its view. getNearbyList asks the model for the list and
 * runs the request through RxUtils.applySchedulers bound to the view. On success it passes the
 * response payload to onGetNearbyListSuc. Its four framework fields are assigned after
 * construction by NearbyMapPresenter_Factory or NearbyMapPresenter_MembersInjector.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.NearbyMapContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NearbyMapPresenter extends BasePresenter<NearbyMapContract.Model, NearbyMapContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public NearbyMapPresenter(NearbyMapContract.Model model, NearbyMapContract.View rootView) {
        super(model, rootView);
    }

    public void getNearbyList() {
        mModel.nearby()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<NearbyPeople>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<NearbyPeople> response) {
                        mRootView.onGetNearbyListSuc(response.getData());
                    }
                });
    }

    /**
     * Drops the injected references after the base-class teardown; a later getNearbyList would
     * pass ExSubscriber a null handler.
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
