/*
 * Pairs a View that has one success callback for a password reset with a Model whose resetPwd
 * request returns an Observable of HttpResponse with an untyped Object body.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.request.ResetPwdRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResetPwdContract {
    interface View extends IView {
        //修改成功
        void onResetPwdSuc();
    }

    interface Model extends IModel {
        /**
         * 忘记密码
         *
         * @param resetPwdRequest
         * @return
         */
        Observable<HttpResponse<Object>> resetPwd(ResetPwdRequest resetPwdRequest);
    }
}
