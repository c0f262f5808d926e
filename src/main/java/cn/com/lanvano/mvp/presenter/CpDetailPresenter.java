/*
 * Drives the CP detail screen. Each public method builds a request object, sends it through the
 * model, applies RxUtils scheduling and hands the result to the view inside an ExSubscriber that
 * reports errors through the injected error handler. Loading, renaming, ending a CP and switching
 * its lock use the loading variant; the like call does not. Ending a CP also sends a chat message
 * to the partner.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.contract.CpDetailContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.CpEditNameRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpIndexRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpPraiseRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpRemoveRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSetLockRequest;
import cn.com.lanvano.mvp.model.bean.cp.response.CpIndexBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CpDetailPresenter extends BasePresenter<CpDetailContract.Model, CpDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CpDetailPresenter(CpDetailContract.Model model, CpDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No data reaches the view as null, which it reports as a failed load.
     */
    public void getCpDetail(int cpId) {
        mModel.cpInfo(new CpIndexRequest(cpId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<CpIndexBean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<CpIndexBean> response) {
                        // Only the first element of the returned list is shown. For data [a, b]
                        // the view gets a, and further entries are dropped.
                        mRootView.showCpDetail(response.getData() != null && !response.getData().isEmpty()
                                ? response.getData().get(0) : null);
                    }
                });
    }

    public void editCpName(int cpId, String cpName) {
        mModel.cpEditName(new CpEditNameRequest(cpId, cpName))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> response) {
                        // The response body is ignored. The view gets the name that was sent, so
                        // it shows what the user entered rather than a value from the server.
                        mRootView.showEditCpNameResult(cpName);
                    }
                });
    }

    /**
     * praiseType 1 likes and 0 takes the like back; the view updates its count by the type.
     */
    public void getCpPraise(int cpId, int praiseType) {
        mModel.cpPraise(new CpPraiseRequest(cpId, praiseType))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> response) {
                        // The response body is ignored; praiseType is passed back so the view
                        // knows which way to move its count.
                        mRootView.onPraiseSuc(praiseType);
                    }
                });
    }

    /**
     * Asks to end the CP. The record the server opens goes to the partner as a CP message, whose
     * answer (agree or refuse) comes back through the chat.
     */
    public void cpRemove(int cpId) {
        mModel.cpRemove(new CpRemoveRequest(cpId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<CpInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<CpInfo> response) {
                        // With null or empty data no chat message is sent, yet the view still
                        // shows the sent notice below.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            CpInfo cpInfo = response.getData().get(0);
                            // The partner is the other side of the record. With promoter 7 and
                            // respondent 9, a current user 7 yields 9, and any other user yields
                            // 7.
                            int partner = cpInfo.getPromoter() == UserCache.getUserInfo().getId()
                                    ? cpInfo.getRespondent() : cpInfo.getPromoter();
                            P2PChatManager.sendMessage(P2PChatManager.createCpApplyMessage(String.valueOf(partner), cpInfo), null);
                        }
                        mRootView.showMessage("已发送解除申请");
                    }
                });
    }

    /**
     * checked is the switch's new state (on = openStatus 1, the CP shown to others). On failure
     * the switch is put back to its old state.
     */
    public void attemptChangeCpLockState(int cpId, boolean checked) {
        // The lock state goes to the server as the string "1" or "0", not as a boolean.
        mModel.cpSetLock(new CpSetLockRequest(cpId, checked ? "1" : "0"))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // Success keeps the switch where the user put it.
                        mRootView.showCpLockResult(true, checked);
                    }

                    @Override
                    protected void onFail(HttpResponse<Object> response) {
                        // A failed response reports the old state, !checked. With checked true the
                        // view gets (false, false) and turns the switch back off.
                        mRootView.showCpLockResult(false, !checked);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the error handler still reports the error
                        // before the switch is reset the same way as in onFail.
                        super.onError(t);
                        mRootView.showCpLockResult(false, !checked);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The subscribers above received the error handler value at subscribe time, so clearing
        // the field here does not take it from a request still in flight.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
