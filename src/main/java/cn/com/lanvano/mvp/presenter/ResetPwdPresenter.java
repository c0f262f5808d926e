/*
 * Presenter that resets a user's password for the ResetPwdContract view. resetPwd puts the phone
 * number, new password and verification code into a ResetPwdRequest and sends it through the model
 * with the loading transformer. It tells the view only when the response carries data. onDestroy
 * releases the injected references.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.ResetPwdContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.request.ResetPwdRequest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.Model, ResetPwdContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public ResetPwdPresenter(ResetPwdContract.Model model, ResetPwdContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 重置密码
     * @param phone 手机号
     * @param pwd 密码
     * @param code 验证码
     */
    public void resetPwd(String phone,String pwd,String code){
        // The phone number is sent as the request's username, matching how the registration
        // screens use the phone number as the username.
        ResetPwdRequest request=new ResetPwdRequest();
        request.setUsername(phone);
        request.setPassword(pwd);
        request.setCode(code);
        mModel.resetPwd(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler){
                    @Override
                    protected void onSuccess(HttpResponse<Object> result) {
                        // Success is reported only when the response has a non-empty data list; a
                        // response with null or empty data produces neither a callback nor a
                        // message.
                        if(result.getData()!=null
                                &&result.getData().size()>0){
                           mRootView.onResetPwdSuc();
                        }
                    }
                });
    }
}
