/*
 * Loads the social feed page by page and sends likes and comments for individual rows, on behalf
 * of a fragment-scoped view. feelList brackets its request with refresh-indicator calls. It sends
 * successful data, failed responses and thrown errors to separate view callbacks. feelLike and
 * feelComment carry the row position through to the view so only that row changes. The injected
 * services are released in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.SocialListContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelLikeRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelListRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SocialListPresenter extends BasePresenter<SocialListContract.Model, SocialListContract.View> {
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
    public SocialListPresenter(SocialListContract.Model model, SocialListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One page (from 1) of the feed: type 0 all, 1 followed, 3 one user's posts (uid). The refresh
     * indicator hides on every outcome; a failed page ends the loading-more spinner.
     */
    public void feelList(int type, int page, String uid) {
        // uid is set for every type and is sent as given, including null.
        FeelListRequest request = new FeelListRequest();
        request.setType(type);
        request.setPage(page);
        // With size 20, page 2 asks for items 21 to 40.
        request.setSize(PAGE_SIZE);
        request.setUserId(uid);
        mModel.feelList(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(disposable -> mRootView.showRefreshing())
                .doFinally(() -> mRootView.hideRefreshing())
                .subscribe(new ExSubscriber<FeelDetailResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FeelDetailResponse> response) {
                        // A null list is replaced by an empty one, so the view always gets a list.
                        // An empty page is shorter than PAGE_SIZE and so counts as the last one.
                        mRootView.onFeelListSuc(response.getData() != null ? response.getData() : new ArrayList<>());
                    }

                    // Gets a response instead of data, so no rows are added. onFeelListComplete
                    // lets the view end its loading-more state.
                    @Override
                    protected void onFail(HttpResponse<FeelDetailResponse> response) {
                        mRootView.onFeelListComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, and then the view is told the load
                        // has ended, as in onFail.
                        super.onError(t);
                        mRootView.onFeelListComplete();
                    }
                });
    }

    /**
     * position is not sent to the server. It is handed back unchanged so the view can update that
     * row.
     */
    public void feelLike(int feelId, int position) {
        mModel.feelLike(new FeelLikeRequest(String.valueOf(feelId)))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.onFeelLikeSuc(position);
                    }
                });
    }

    /**
     * position is the row whose comment count the screen raises.
     */
    public void feelComment(int feelId, String content, int position) {
        // Unlike feelLike, this shows a loading indicator while the comment is being sent.
        mModel.feelComment(new FeelCommentRequest(String.valueOf(feelId), content))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.onFeelCommentSuc(position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four injected services are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
