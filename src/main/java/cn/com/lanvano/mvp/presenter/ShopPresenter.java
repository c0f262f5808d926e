/*
 * Places purchase orders for shop goods and reports success to the view. buyDressUp fills a
 * PayOrderRequest and sends it through the model. It runs the request through the RxUtils
 * scheduler transformer that also shows a loading indicator, and subscribes with an ExSubscriber
 * built on the injected error handler. onDestroy clears the injected services once the screen
 * ends.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.ShopContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShopPresenter extends BasePresenter<ShopContract.Model, ShopContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShopPresenter(ShopContract.Model model, ShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Buys the goods for userId (the user's own id when buying for oneself). The goods name goes
     * back to the view, which keeps it in the set of bought cars or headwear.
     */
    public void buyDressUp(int goodsId, String goodsName, String userId) {
        // goodsId and userId go into the request unchanged. goodsName is not sent and is used only
        // in the success callback.
        PayOrderRequest request = new PayOrderRequest();
        request.setGoodsId(goodsId);
        request.setFavorUserId(userId);
        // The response body is not read. The view's onGiveSuccess is called only from onSuccess,
        // with the name captured from the call.
        mModel.payOrder(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.onGiveSuccess(goodsName);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four injected fields are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
