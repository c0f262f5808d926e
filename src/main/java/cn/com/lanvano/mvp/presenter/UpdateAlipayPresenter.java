/*
 * Drives a screen for binding an Alipay account: it reads the bound phone, requests an SMS code
 * for it, loads saved account info and submits a new binding. Every method follows one path. A
 * model call returns an observable, RxUtils.applySchedulers(mRootView) attaches it to the view,
 * and an ExSubscriber built on mErrorHandler receives it, so failures go to that handler and only
 * success reaches onSuccess. The four framework fields are set by field injection after the
 * constructor runs and are cleared in onDestroy, so none of them may be used in the constructor or
 * after destruction.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.UpdateAlipayContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpdateAlipayPresenter extends BasePresenter<UpdateAlipayContract.Model, UpdateAlipayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    public UpdateAlipayPresenter(UpdateAlipayContract.Model model, UpdateAlipayContract.View rootView) {
        super(model, rootView);
    }

    public void hasPhone() {
        mModel.hasPhone().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<String>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<String> response) {
                        // Only the first element of the response list is used as the phone. A null
                        // or empty list calls nothing on the view.
                        if (response.getData() != null && response.getData().size() > 0) {
                            String phone = response.getData().get(0);
                            mRootView.userBindPhone(phone);
                        }
                    }
                });
    }

    public void getVerifyCode(String phone) {
        mModel.validCode(new ValidCodeRequest(phone, 1)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // The notice and the sendCodeSuccess callback follow any successful
                        // response, whatever its body holds.
                        mRootView.showMessage("请注意查收短信");
                        mRootView.sendCodeSuccess();
                    }
                });
    }

    public  void getAlipayInfo(){
        mModel.findCertInfo().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<AlipayInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<AlipayInfo> response) {
                        if (response.getData() != null && response.getData().size() > 0){
                            AlipayInfo info = response.getData().get(0);
                            mRootView.setAlipayInfo(info);
                        }
                    }
                });
    }

    public void bindAlipay(RequestBindAlipay request){
        mModel.saveCertInfo(request).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // A success whose data list is null or empty produces no view callback, so
                        // the screen gets no confirmation in that case.
                        if (response.getData() != null && response.getData().size() > 0){
                            mRootView.onUpdateAlipaySuc();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown, so any request started later would build its
        // ExSubscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
