/*
 * Loads a family ranking list for a fragment's view. Type 0 requests the current week, and any
 * other value, not only 1, requests the previous week. The request runs through the shared
 * scheduling helper with the view, and the response data goes straight to the view.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.GuildContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyData;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GuildPresenter extends BasePresenter<GuildContract.Model, GuildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view arrive here; the four fields above are written after construction,
     * so they are null inside this constructor.
     */
    @Inject
    public GuildPresenter(GuildContract.Model model, GuildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type 0 is this week's family rank and 1 last week's, as the pages are built in
     * FamilyRankListActivity.
     */
    public void getFamilyRankList(int type) {
        (type == 0 ? mModel.familyCurrentWeek() : mModel.familyLastWeek())
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<FamilyData>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyData> response) {
                        // The data is passed on unchecked, so the view must accept null or an
                        // empty list.
                        mRootView.showFamilyRankList(response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy; a getFamilyRankList call after this would hand
        // ExSubscriber a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
