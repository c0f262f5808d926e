/*
 * Runs a family's membership-request screen: it loads the member list and member count, and
 * approves pending members. Each method sends one request through mModel with an ExSubscriber that
 * is given mErrorHandler, then updates mRootView. agree chains back into getFamilyCount and
 * loadMemberList, so an approval refreshes both parts of the screen.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.FamilyInAndOutContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyApproveRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FamilyInAndOutPresenter extends BasePresenter<FamilyInAndOutContract.Model, FamilyInAndOutContract.View> {
    /**
     * Package-private so the injector can set them after construction; null until then, and
     * cleared again in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public FamilyInAndOutPresenter(FamilyInAndOutContract.Model model, FamilyInAndOutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uses familyList, a different model call from the detail screen's list. The whole data list
     * reaches the view, including when it is null or empty.
     */
    public void loadMemberList(int familyId) {
        mModel.familyList(new FamilyBaseRequest(familyId))
                .compose(RxUtils.applySchedulers(mRootView))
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
                        // Only index 0 is read, after the null and empty check.
                        if (response.getData() != null && response.getData().size() > 0) {
                            mRootView.setFamilyCount(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * Sends the member id with a fixed second argument of 1 to familyApprove. familyId is not part
     * of the request; it is kept only for the refresh that follows success.
     */
    public void agree(int memberId, int familyId) {
        mModel.familyApprove(new FamilyApproveRequest(memberId, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // Both reloads start as separate requests after success, and neither waits
                        // for the other.
                        FamilyInAndOutPresenter.this.getFamilyCount(familyId);
                        FamilyInAndOutPresenter.this.loadMemberList(familyId);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; later callbacks must not depend on these fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
