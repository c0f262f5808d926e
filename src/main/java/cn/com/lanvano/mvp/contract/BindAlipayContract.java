/*
 * Declares the View and Model for saving Alipay account details after SMS verification; Model
 * calls return RxJava Observables of HttpResponse, and the View gets callbacks for auth info, a
 * successful bind, a sent code and the bound phone.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindAlipayContract {
    interface View extends IView {
        //显示认证信息
        void isAuth(AuthInfo authInfo);
        //绑定支付宝成功
        void onBindAlipaySuc();
        //验证码发送成功
        void sendCodeSuccess();
        //获得手机号码
        void userBindPhone(String json);

    }

    /**
     * saveCertInfo and validCode declare Object payloads, giving no typed result data.
     */
    interface Model extends IModel {
        //保存支付宝信息
        Observable<HttpResponse<Object>> saveCertInfo(RequestBindAlipay requestBindAlipay);
        //验证短信
        Observable<HttpResponse<Object>> validCode(ValidCodeRequest validCodeRequest);
        //获得手机的号码
        Observable<HttpResponse<String>> hasPhone();
        //获取支付宝认证用的信息
        Observable<HttpResponse<AuthInfo>> authinfo();
    }
}
