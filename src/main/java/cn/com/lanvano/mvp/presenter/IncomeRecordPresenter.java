/*
 * Loads one page of the user's income records and hands it to the screen. The screen passes a
 * zero-based page. The presenter turns that page into an offset and a size and runs the model's
 * request through RxUtils with a loading indicator. It then passes the list to showIncomeRecord,
 * or an empty list when the data is null. onDestroy drops the injected references after the base
 * class has done its own cleanup.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.IncomeRecordContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.income.response.IncomeRecord;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IncomeRecordPresenter extends BasePresenter<IncomeRecordContract.Model, IncomeRecordContract.View> {
    /**
     * The screen takes a page shorter than this as the last one.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public IncomeRecordPresenter(IncomeRecordContract.Model model, IncomeRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page counts from 0 here. PageRequest takes the first entry's index, as FindGiftInfoRequest
     * documents it. No data becomes an empty page, which ends the loading more.
     */
    public void getIncomeRecord(int page) {
        // The offset is page times PAGE_SIZE: page 0 asks for entries 0 to 19, and page 2 starts
        // at entry 40.
        mModel.findMyIncomeList(new PageRequest(page * PAGE_SIZE, PAGE_SIZE))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<IncomeRecord>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<IncomeRecord> response) {
                        // Null data becomes an empty list, so the view never receives null and a
                        // missing page reads the same as a short one.
                        mRootView.showIncomeRecord(response.getData() != null ? response.getData() : new ArrayList<>());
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
