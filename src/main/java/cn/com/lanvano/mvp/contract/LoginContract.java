/*
 * Declares the login contract: the Model logs in with a LoginRequest for UserInfo and asks whether
 * a phone is bound, both as RxJava Observables of HttpResponse.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.request.LoginRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * Exposes the Activity-scoped String-to-Object Cache from the MvpArms library.
         */
        Cache<String, Object> getActivityCache();
    }

    interface Model extends IModel {
        //登录
        Observable<HttpResponse<UserInfo>> login(LoginRequest loginRequest);
        //获取是否绑定了手机号
        Observable<HttpResponse<String>> hasPhone();
    }
}
