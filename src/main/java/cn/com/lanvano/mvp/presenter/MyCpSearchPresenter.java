/*
 * Presenter for the CP search screen. It asks the model whether the user may apply, searches users
 * by a typed ID, and sends a CP application, passing each result to the view. Every request
 * composes RxUtils scheduling with the view and subscribes with an ExSubscriber built on
 * mErrorHandler. Its onSuccess receives an HttpResponse whose getData() is a list. After a
 * successful application, cpApproval chains into getCpStatus. The Dagger factory sets the injected
 * fields after construction, and onDestroy clears them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.contract.MyCpSearchContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.CpAprovalRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSearchRequest;
import cn.com.lanvano.mvp.model.bean.cp.response.MyCpBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyCpSearchPresenter extends BasePresenter<MyCpSearchContract.Model, MyCpSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyCpSearchPresenter(MyCpSearchContract.Model model, MyCpSearchContract.View rootView) {
        // Only the model and view come through the constructor. The four @Inject fields are still
        // null here and are assigned afterwards, so nothing in the constructor may use them.
        super(model, rootView);
    }

    /**
     * Whether the user may apply now. No data counts as not allowed.
     */
    public void getCpStatus() {
        // Unlike the other two requests, this one composes applySchedulers, not
        // applySchedulersWithLoading.
        mModel.cpIsAproval()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Boolean> response) {
                        // Only a first element equal to Boolean.TRUE counts: [true] gives true,
                        // while [false] or [null] gives false. Any later elements are ignored.
                        mRootView.setAprovalStatus(response.getData() != null && !response.getData().isEmpty()
                                && Boolean.TRUE.equals(response.getData().get(0)));
                    }
                });
    }

    /**
     * userNo is the ID the user typed. The view reads the list's size, so no data becomes an
     * empty list.
     */
    public void getCpSearchList(String userNo) {
        mModel.cpSearch(new CpSearchRequest(userNo))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<MyCpBean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<MyCpBean> response) {
                        mRootView.showMyCpList(response.getData() != null ? response.getData() : new ArrayList<>());
                    }
                });
    }

    /**
     * Applies to form a CP with userId. The record the server opens goes to that user as a CP
     * message, which they answer in the chat. One application at a time: the status is read again.
     */
    public void cpApproval(int userId) {
        mModel.cpAproval(new CpAprovalRequest(userId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<CpInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<CpInfo> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            // The chat target is userId as a string, so 1024 becomes "1024", and
                            // the message carries the first CpInfo. When the list is null or
                            // empty, no message is sent, but the toast and the status refresh
                            // below still run.
                            P2PChatManager.sendMessage(P2PChatManager.createCpApplyMessage(String.valueOf(userId),
                                    response.getData().get(0)), null);
                        }
                        mRootView.showMessage("申请已发送");
                        // This runs on every successful reply, so the view's status follows the
                        // server even when no CpInfo came back.
                        getCpStatus();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on mErrorHandler is null, so a request method called after onDestroy would
        // build its ExSubscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
