/*
 * Presenter for the CP ranking fragment. Its one request calls the model's cpListTop10, applies
 * RxUtils scheduling with loading, and gives the list to the view through an ExSubscriber tied to
 * the injected error handler. onDestroy clears the injected fields afterwards.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.CpRankContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.CpRankData;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CpRankPresenter extends BasePresenter<CpRankContract.Model, CpRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CpRankPresenter(CpRankContract.Model model, CpRankContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The loading callbacks drive the pull-to-refresh indicator. No data becomes an empty list,
     * which the view leaves as it was.
     */
    public void loadRankListData() {
        mModel.cpListTop10()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<CpRankData>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<CpRankData> response) {
                        // A null body becomes a new empty list, so showRankData never receives
                        // null. A non-null list, even an empty one, is passed as it is.
                        mRootView.showRankData(response.getData() != null ? response.getData() : new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the four injected fields are released. A request already
        // subscribed keeps the error handler it was given.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
