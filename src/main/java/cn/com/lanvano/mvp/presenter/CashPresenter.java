/*
 * Runs the two cash requests for the view. cashLimit fetches the allowed range and hands the view
 * either the first server entry or a fallback; cash submits an amount and reports either success
 * or a message. Both pass their call through RxUtils.applySchedulers with the view and subscribe
 * an ExSubscriber built on the injected error handler, so mErrorHandler must be set before either
 * method is called.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.CashContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.response.CashSetting;
import cn.com.lanvano.mvp.model.bean.user.request.CashRequest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/****************************************
 * 功能说明: 提现account Presenter
 ****************************************/

@ActivityScope
public class CashPresenter extends BasePresenter<CashContract.Model, CashContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public CashPresenter(CashContract.Model model, CashContract.View rootView) {
        super(model, rootView);
    }

    public void cash(double cash) {
        // The amount is scaled by 100 and rounded to the nearest long, so 12.34 gives 1234.
        // Rounding instead of casting keeps a product just under 1234 from becoming 1233.
        mModel.cash(new CashRequest(Math.round(cash * 100))).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> result) {
                        // Success needs a non-null, non-empty data list; its contents are not
                        // checked.
                        if (result.getData() != null && result.getData().size() > 0) {
                            mRootView.onCashSuc();
                        } else {
                            mRootView.showMessage("");
                        }
                    }
                });
    }

    public void cashLimit() {
        mModel.cashLimit().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<CashSetting>(mErrorHandler) {

                    @Override
                    protected void onSuccess(HttpResponse<CashSetting> result) {
                        if (result.getData() != null && result.getData().size() > 0) {
                            mRootView.setCashSetting(result.getData().get(0));
                        } else {
                            // Fallback used when the server sends no setting: min 100 and max
                            // 1000.
                            CashSetting cashSetting = new CashSetting();
                            cashSetting.min = 100d;
                            cashSetting.max = 1000d;
                            mRootView.setCashSetting(cashSetting);
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Calls the base first, then drops the four injected references so the destroyed presenter
        // no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
