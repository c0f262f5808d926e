/*
 * Drives a screen of the user's owned effects. getMyEffect loads one page of MineShop data into
 * the view. setDefaultEffect and cancelDefaultEffect send the chosen item's id and, on a non-empty
 * response, echo the same item back to the view. All three show loading through
 * applySchedulersWithLoading and route failures to the injected mErrorHandler. The four @Inject
 * fields are cleared in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.MineShopContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.model.bean.user.request.DefaultEffectRequest;
import cn.com.lanvano.mvp.model.bean.user.request.MyEffectRequest;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MineShopPresenter extends BasePresenter<MineShopContract.Model, MineShopContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public MineShopPresenter(MineShopContract.Model model, MineShopContract.View rootView) {
        super(model, rootView);

    }

    /**
     * index goes straight into MyEffectRequest. The whole response data is handed to setMineShop
     * without a null or empty check, unlike the two methods below.
     */
    public void getMyEffect(int index) {

        mModel.myEffect(new MyEffectRequest(index)).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new ExSubscriber<MineShop>(mErrorHandler) {
            @Override protected void onSuccess(HttpResponse<MineShop> shopItemHttpResponse) {
                mRootView.setMineShop(shopItemHttpResponse.getData());

            }
        });
    }

    /**
     * Sends only item.id, so item must be non-null when this is called. The object passed in is
     * the one returned to the view, not anything parsed from the response.
     */
    public void setDefaultEffect(MineShop item) {
        mModel.setDefaultEffect(new DefaultEffectRequest(item.id)).compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(
                new ExSubscriber<Object>(
                        mErrorHandler) {
            @Override protected void onSuccess(HttpResponse<Object> objectHttpResponse) {
                // Success with null or empty data is treated as no change: the view is not told,
                // and no error is raised. For example, an empty list returns here silently.
                if (objectHttpResponse.getData() == null || objectHttpResponse.getData().size() <= 0) {
                    return;
                }
                mRootView.setDefaultEffectSuccess(item);
            }
        });

    }

    /**
     * Mirrors setDefaultEffect, using the cancel call on the model and the cancel callback on the
     * view, with the same empty-response guard.
     */
    public void cancelDefaultEffect(MineShop item) {
        mModel.cancelDefaultEffect(new DefaultEffectRequest(item.id)).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(
                new ExSubscriber<Object>(
                        mErrorHandler) {
            @Override protected void onSuccess(HttpResponse<Object> objectHttpResponse) {
                if (objectHttpResponse.getData() == null || objectHttpResponse.getData().size() <= 0) {
                    return;
                }
                mRootView.cancelDefaultEffectSuccess(item);
            }
        });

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
