/*
 * Drives the screen for a single post: loading it, paging its comments, adding a comment, liking
 * it and deleting it. Each method wraps the post id in a request object, calls the model, and
 * applies an RxUtils scheduler transformer. Each reports through an ExSubscriber whose onSuccess
 * calls back into the view. Loading the post, commenting and deleting show a loading indicator,
 * while comment paging and liking do not. A successful comment triggers a reload of the first
 * comment page.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.SocialDetailContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentsRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelDetailRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelLikeRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentsResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SocialDetailPresenter extends BasePresenter<SocialDetailContract.Model, SocialDetailContract.View> {
    /**
     * Comments requested per page in feelCommentList. The same size is sent for every page, so
     * page 3 asks for comments 41 to 60.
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
    public SocialDetailPresenter(SocialDetailContract.Model model, SocialDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * For a post opened by id. Without the post there is nothing to show, so the screen closes.
     */
    public void feelDetail(int feelId) {
        // The int id goes straight into FeelDetailRequest, while the comment and like requests
        // take it as a string.
        mModel.feelDetail(new FeelDetailRequest(feelId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<FeelDetailResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FeelDetailResponse> response) {
                        // The detail arrives as a list. Only its first element is shown, and a
                        // null or empty list counts as a missing post.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.onFeelDetailSuc(response.getData().get(0));
                        } else {
                            // The message is shown before killMyself so the user sees why the
                            // screen closes.
                            mRootView.showMessage("动态不存在");
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * page counts from 1, as the feed's pages do.
     */
    public void feelCommentList(int page, int feelId) {
        // The size sent is always PAGE_SIZE. The view receives the data exactly as returned, which
        // may be null.
        mModel.feelCommentList(new FeelCommentsRequest(String.valueOf(feelId), page, PAGE_SIZE))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FeelCommentsResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FeelCommentsResponse> response) {
                        mRootView.onFeelCommentListSuc(response.getData());
                    }
                });
    }

    /**
     * The new comment is shown by reading the first page of comments again.
     */
    public void feelComment(int feelId, String content) {
        // The loading indicator covers only the comment post. The follow-up reload uses the plain
        // scheduler, so no second indicator appears.
        mModel.feelComment(new FeelCommentRequest(String.valueOf(feelId), content))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.onFeelCommentSuc();
                        // onFeelCommentSuc runs before the reload starts. The refreshed first page
                        // arrives later through onFeelCommentListSuc, replacing whatever page the
                        // view had reached.
                        feelCommentList(1, feelId);
                    }
                });
    }

    /**
     * Runs with no loading indicator. The view learns only that the like succeeded, and the
     * response body is ignored.
     */
    public void feelLike(int feelId) {
        mModel.feelLike(new FeelLikeRequest(String.valueOf(feelId)))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.onFeelLikeSuc();
                    }
                });
    }

    public void feelDelete(int feelId) {
        // Deletion reuses FeelDetailRequest with the same int id. The Integer in the response is
        // not read, and onFeelDelSuc takes no argument.
        mModel.feelDelete(new FeelDetailRequest(feelId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> response) {
                        mRootView.onFeelDelSuc();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected services are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
