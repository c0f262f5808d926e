/*
 * Fetches the user's income and account info for an activity's view. Both requests go through the
 * model and the shared scheduling helper: the income request uses the loading variant and the
 * account request the plain one. Each success handler passes on only the first element of the
 * returned list.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.IncomeContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IncomePresenter extends BasePresenter<IncomeContract.Model, IncomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The injected fields are set after this constructor returns, so only the model and view are
     * usable here.
     */
    @Inject
    public IncomePresenter(IncomeContract.Model model, IncomeContract.View rootView) {
        super(model, rootView);
    }

    public void getIncome() {
        mModel.findMyIncome()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Income>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Income> response) {
                        // Null or empty data leaves the view untouched, so it keeps whatever it
                        // showed before; elements after the first are ignored.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.showIncome(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * With no bound account the view keeps null and sends the user to binding on withdraw.
     */
    public void getAlipayInfo() {
        mModel.findCertInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<AlipayInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<AlipayInfo> response) {
                        // Same guard as getIncome: nothing is set when the list is null or empty,
                        // and only element 0 is used.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.setAlipayInfo(response.getData().get(0));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // These are cleared after super.onDestroy; a request started after this would pass a null
        // handler to ExSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
