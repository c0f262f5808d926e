/*
 * Backs the Alipay binding screen. It checks the user's auth info, requests an SMS code, looks up
 * the bound phone and saves the Alipay binding. Each request goes through the model, the scheduler
 * transformer bound to the view, and an ExSubscriber using the injected error handler. Unlike
 * AuthBindPresenter, nothing here starts on its own: the view must call each method. The four
 * injected fields are cleared in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.BindAlipayContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindAlipayPresenter extends BasePresenter<BindAlipayContract.Model, BindAlipayContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public BindAlipayPresenter(BindAlipayContract.Model model, BindAlipayContract.View rootView) {
        super(model, rootView);
    }

    public void checkAuth() {
        // The view receives only the first AuthInfo; null or empty data leaves isAuth uncalled.
        mModel.authinfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<AuthInfo>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<AuthInfo> response) {
                if (response.getData() != null && response.getData().size() > 0) {
                    AuthInfo info = response.getData().get(0);
                    mRootView.isAuth(info);
                }
            }
        });
    }

    public void getVerifyCode(String phone) {
        // Builds the same request as AuthBindPresenter.getVerifyCode, the phone plus the value 1,
        // and reports success the same way.
        mModel.validCode(new ValidCodeRequest(phone, 1))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        mRootView.showMessage("请注意查收短信");
                        mRootView.sendCodeSuccess();
                    }
                });
    }


    /**
     * 是否已绑定手机号
     */
    public void hasPhone() {
        mModel.hasPhone().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<String>(mErrorHandler) {

            @Override
            protected void onSuccess(HttpResponse<String> response) {
                // Null or empty data leaves userBindPhone uncalled.
                if (response.getData() != null && response.getData().size() > 0) {
                    String phone = response.getData().get(0);
                    mRootView.userBindPhone(phone);
                }
            }
        });
    }

    /**
     * 绑定支付宝
     */
    public void bindAlipay(RequestBindAlipay request) {
        // Success is reported without reading the response data, so any successful reply counts as
        // bound, even one with empty data.
        mModel.saveCertInfo(request).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Object>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<Object> response) {
                mRootView.onBindAlipaySuc();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so the destroyed presenter keeps none of its injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
