/*
 * Sends search-field keywords to the server and shows the matching rooms. Each searchRoom call
 * takes a new sequence number, and its callback compares that number with the latest one, so only
 * the newest request's answer reaches onIndexSearchSuc. onDestroy clears the injected fields.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.SearchContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.discover.request.RequestSearch;
import cn.com.lanvano.mvp.model.bean.discover.response.Search;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Number of the most recent searchRoom call; a callback whose captured number differs is
     * stale. It starts at 0, so the first search gets 1.
     */
    private int mSearchSeq;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on every edit of the search field. The answer for the latest keyword replaces the shown
     * rows, and answers for earlier keywords are ignored, so the result of
     * an empty keyword (the server's answer, or nothing) clears them.
     */
    public void searchRoom(String keyword) {
        // Example: keywords "a" then "ab" get seq 1 and 2. If "a" answers after "ab", its 1 no
        // longer equals mSearchSeq (2), and the answer is dropped.
        final int seq = ++mSearchSeq;
        mModel.indexSearch(new RequestSearch(keyword))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Search>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Search> response) {
                        // Stale requests are not cancelled, only ignored when they arrive. The
                        // check guards onSuccess alone, so a stale request's failure still reaches
                        // the error handler.
                        if (seq != mSearchSeq) {
                            return;
                        }
                        mRootView.onIndexSearchSuc(response.getData());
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
