/*
 * Runs the family member management screen. Each public method sends one request through the
 * model, applies an RxUtils scheduler transform bound to the view, and hands the result to the
 * view from an ExSubscriber built with mErrorHandler. kickOut chains into the two read methods
 * with the same familyId once the removal succeeds, so the count and the member list are fetched
 * again. The request methods read mErrorHandler when they subscribe, so they use whatever value
 * the field holds at that moment, between injection and onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.FamilyMemberManageContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyKickOutRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilySetVPRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FamilyMemberManagePresenter extends BasePresenter<FamilyMemberManageContract.Model, FamilyMemberManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FamilyMemberManagePresenter(FamilyMemberManageContract.Model model, FamilyMemberManageContract.View rootView) {
        super(model, rootView);
    }

    public void loadMemberList(int familyId) {
        // Unlike getFamilyCount, this uses the loading variant of the scheduler transform. The
        // response data goes to the view exactly as received, even when it is null or empty.
        mModel.familyListNormal(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<FamilyMember>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyMember> response) {
                        mRootView.showFamilyList(response.getData());
                    }
                });
    }

    public void getFamilyCount(int familyId) {
        mModel.familyPersonCount(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<FamilyCount>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<FamilyCount> response) {
                        // Only the first entry of the data is used. On null or empty data the view
                        // is not called, so it keeps the count it already shows.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.setFamilyCount(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * familyListId is the member's family-list id; result 1 makes a vice leader, 0 takes it back.
     */
    public void setVP(String familyListId, int result) {
        // This method reloads nothing after the change, unlike kickOut; the view gets only a bare
        // onSetFuSuc call with no payload.
        mModel.setVp(new FamilySetVPRequest(familyListId, result))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.onSetFuSuc();
                    }
                });
    }

    /**
     * memberId is the member's family-list id. The count and the list are read again afterwards.
     */
    public void kickOut(int memberId, int familyId) {
        // familyId is sent in the request and is also captured by the callback as the argument for
        // both reloads.
        mModel.familyKickOut(new FamilyKickOutRequest(memberId, familyId))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // Runs only inside onSuccess, so a removal that does not succeed triggers
                        // no reload.
                        getFamilyCount(familyId);
                        loadMemberList(familyId);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first; then the four injected references are dropped so that the
        // destroyed presenter holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
