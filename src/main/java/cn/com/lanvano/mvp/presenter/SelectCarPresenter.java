/*
 * Loads dress-up goods of one category for the car-selection screen, and buys a chosen item with a
 * favor user id set. Both calls go through the model with the loading transformer and an
 * ExSubscriber tied to the injected error handler. On success the view gets either the category
 * with its goods or the bought item's name. onDestroy clears the injected fields.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.SelectCarContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectCarPresenter extends BasePresenter<SelectCarContract.Model, SelectCarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectCarPresenter(SelectCarContract.Model model, SelectCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * category 2 is cars and 3 headwear, as in ShopCarsPresenter.
     */
    public void getDressUpList(int category) {
        // category is both sent in the request and echoed to setDressUp, so the view can place the
        // list under the category it asked for.
        mModel.findGoods(new FindGoodsRequest(category))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> response) {
                        mRootView.setDressUp(category, response.getData());
                    }
                });
    }

    /**
     * Buys the goods for userId (here another user, so it is a gift). The goods name goes back to
     * the view, which is what the shop stores of bought items.
     */
    public void buyDressUp(int goodsId, String goodsName, String userId) {
        // Only goodsId and favorUserId are set; other fields of PayOrderRequest keep their
        // defaults. goodsName is never sent and is used only in the view callback.
        PayOrderRequest request = new PayOrderRequest();
        request.setGoodsId(goodsId);
        request.setFavorUserId(userId);
        mModel.payOrder(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // The response body is typed Object and is not read; success alone
                        // triggers the view callback.
                        mRootView.onGiveSuccess(goodsName);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base teardown; a request still in flight keeps the subscriber
        // it was given.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
