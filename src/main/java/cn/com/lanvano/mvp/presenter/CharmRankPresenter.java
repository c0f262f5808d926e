/*
 * Loads one of four rank lists chosen by a numeric code, then splits the entries so the first
 * three go to the view's header and the rest to its list; the field-injected collaborators are
 * cleared when the presenter is destroyed.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.CharmRankContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CharmRankPresenter extends BasePresenter<CharmRankContract.Model, CharmRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CharmRankPresenter(CharmRankContract.Model model, CharmRankContract.View rootView) {
        super(model, rootView);
    }

    /**
     * listType is the screen's code: tens digit 1 charm, 2 contribution; units digit 1 week,
     * 2 month. The first three entries go to the header and the rest to the list, which numbers
     * its rows from 4.
     */
    public void loadRankListData(int listType) {
        Observable<HttpResponse<RankListData>> observable;
        switch (listType) {
            case 11:
                observable = mModel.weekCharm();
                break;
            case 12:
                observable = mModel.monothCharm();
                break;
            case 21:
                observable = mModel.weekContribution();
                break;
            case 22:
                observable = mModel.monthContribution();
                break;
            // Any other code returns at once, without a request or a view update.
            default:
                return;
        }
        observable.compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RankListData>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RankListData> response) {
                        // A null payload counts as empty, so both view calls then receive empty
                        // lists.
                        List<RankListData> data = response.getData() != null ? response.getData() : new ArrayList<>();
                        // top is at most 3: with 5 entries the header gets indices 0 to 2 and the
                        // list gets 3 and 4; with 2 entries the header gets both and the list
                        // nothing.
                        int top = Math.min(3, data.size());
                        // Copying each subList into a new ArrayList keeps the view's lists
                        // independent of the response list.
                        mRootView.showTop3(new ArrayList<>(data.subList(0, top)));
                        mRootView.showRankData(new ArrayList<>(data.subList(top, data.size())));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; nothing re-injects them, so loading again after destroy
        // would hand a null handler to the subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
