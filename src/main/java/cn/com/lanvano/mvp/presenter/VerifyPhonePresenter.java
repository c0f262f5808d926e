/*
 * Drives the phone verification screen's slider check. getVeriCode asks the model for an ImageCode
 * for a phone number and hands it to the view to set up the slide dialog. imgCheck sends the
 * user's slide value and reports the Boolean result back to the view. Both run through
 * RxUtils.applySchedulers with the view and an ExSubscriber built on the injected error handler.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.VerifyPhoneContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VerifyPhonePresenter extends BasePresenter<VerifyPhoneContract.Model, VerifyPhoneContract.View> {
    /**
     * These fields are set after construction by VerifyPhonePresenter_MembersInjector, so
     * mErrorHandler is only available once injection has finished. The requests below hand it to
     * each ExSubscriber.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public VerifyPhonePresenter(VerifyPhoneContract.Model model, VerifyPhoneContract.View rootView) {
        super(model, rootView);
    }

    public void getVeriCode(String phone) {
        mModel.getVeriCode(new GetVeriCodeRequest(phone)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<ImageCode>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<ImageCode> response) {
                // Only the first element of the response list is used. A null or empty list is
                // ignored and the view is never called.
                if (response.getData() != null && response.getData().size() > 0) {
                    ImageCode bean = response.getData().get(0);
                    mRootView.initSlideVerifDialog(bean);
                }
            }
        });
    }

    public void imgCheck(int businessType, String imageKey, int checkValue) {
        mModel.imgCheck(new ImgCheckRequest(businessType, imageKey, checkValue, 1)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<Boolean> response) {
                // Same rule as getVeriCode: the first Boolean is passed to the view, and a null or
                // empty list produces no callback at all.
                if (response.getData() != null && response.getData().size() > 0) {
                    Boolean bean = response.getData().get(0);
                    mRootView.imgCheckResult(bean);
                }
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
