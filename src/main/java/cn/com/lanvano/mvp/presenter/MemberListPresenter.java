/*
 * Drives a member-list screen. Each public method builds a request, calls the model, passes the
 * stream through an RxUtils scheduling transformer bound to mRootView, and subscribes with an
 * ExSubscriber tied to mErrorHandler. Only the success result is forwarded to the view. Both fans
 * and focus loading end in onMemberListSuc, so that callback alone does not say which list
 * arrived. The four fields are set after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.MemberListContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MemberListPresenter extends BasePresenter<MemberListContract.Model, MemberListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Places an order for goodsId with userId as the favored user. On success it only tells the
     * view the gift went through; the response body is never read.
     */
    public void givePresentToPerson(int goodsId, String userId) {
        PayOrderRequest request = new PayOrderRequest();
        request.setFavorUserId(userId);
        request.setGoodsId(goodsId);

        // Uses applySchedulers rather than the WithLoading variant used by the two list loads.
        // Failures go to the ExSubscriber built with mErrorHandler, so the handler must already be
        // injected when this runs.
        mModel.payOrder(request).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Object>(mErrorHandler) {

            @Override protected void onSuccess(HttpResponse<Object> objectHttpResponse) {
                mRootView.onGiveSuccess();
            }
        });
    }

    public MemberListPresenter(MemberListContract.Model model, MemberListContract.View rootView) {
        super(model, rootView);
    }

    public void loadFansList() {

        mModel.fansList().compose(RxUtils.applySchedulersWithLoading(mRootView)).subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
            @Override protected void onSuccess(HttpResponse<MemberListResponse> memberListDataHttpResponse) {
                mRootView.onMemberListSuc(memberListDataHttpResponse.getData());
            }
        });
    }

    public void loadFocusList() {

        // Every call builds the same request with a null argument, so repeated calls fetch the
        // same list and cannot page or filter.
        mModel.focusList(new FocusListRequest(null)).compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<MemberListResponse>(mErrorHandler) {
                    @Override protected void onSuccess(HttpResponse<MemberListResponse> memberListDataHttpResponse) {
                        mRootView.onMemberListSuc(memberListDataHttpResponse.getData());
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
