/*
 * Loads guard records one page at a time through the model's radioList call and hands the list to
 * the view, replacing null data with an empty list. The page size is fixed at 20. The injected
 * fields are set after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.GuardRecordContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.income.response.GuardRecord;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GuardRecordPresenter extends BasePresenter<GuardRecordContract.Model, GuardRecordContract.View> {
    /**
     * Used both as the page length and as the factor that turns a page number into the first
     * index.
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
    public GuardRecordPresenter(GuardRecordContract.Model model, GuardRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * page counts from 1. PageRequest takes the first entry's index, as FindGiftInfoRequest
     * documents it, so page 2 starts at entry 20.
     */
    public void getGuardRecord(int page) {
        // The offset is (page - 1) * 20: page 3 gives 40, page 1 gives 0, and page 0 gives -20,
        // since nothing here limits page.
        mModel.radioList(new PageRequest((page - 1) * PAGE_SIZE, PAGE_SIZE))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<GuardRecord>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<GuardRecord> response) {
                        // The view always receives a non-null list, so it needs no null check;
                        // null and empty data both arrive as an empty list.
                        mRootView.setIncomeRecord(response.getData() != null ? response.getData() : new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first; then the four injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
