/*
 * Loads the goods list for a category and hands it to the fragment's view. The request goes
 * through the model, RxUtils.applySchedulers and an ExSubscriber that reports errors through the
 * injected RxErrorHandler, and onDestroy clears the injected references.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.ShopCarsContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ShopCarsPresenter extends BasePresenter<ShopCarsContract.Model, ShopCarsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;


    @Inject
    public ShopCarsPresenter(ShopCarsContract.Model model, ShopCarsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The category is captured in the callback and passed back with the data, so the view knows
     * which list the result belongs to even if several requests are open at once.
     */
    public void getDressUpList(int category) {
        mModel.findGoods(new FindGoodsRequest(category)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Goods>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Goods> response) {
                        // Only success reaches the view; errors go to the ExSubscriber built with
                        // mErrorHandler.
                        mRootView.setDressUp(category,response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
