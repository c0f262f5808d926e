/*
 * Pairs a View of four result callbacks with a Model of four network calls for verifying identity
 * and binding Alipay; each Model call returns an RxJava Observable of an HttpResponse that a
 * presenter subscribes to.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.model.bean.user.request.UserRealRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthBindContract {
    /**
     * The phone callback takes a raw String named json, the same type as the String payload of the
     * Model's hasPhone.
     */
    interface View extends IView {

        //验证芝麻认证情况
        void onAuthSuccess();
        //验证码发送成功
        void sendCodeSuccess();
        //获得手机号码
        void userBindPhone(String json);
        //设置支付宝信息
        void setAlipayInfo(AlipayInfo alipayInfo);
    }

    interface Model extends IModel {
        //验证是否需要芝麻认证
        Observable<HttpResponse<Integer>> userReal(UserRealRequest userRealRequest);
        //验证短信
        Observable<HttpResponse<Object>> validCode(ValidCodeRequest validCodeRequest);
        //获得手机的号码
        Observable<HttpResponse<String>> hasPhone();
        //请求支付宝信息
        Observable<HttpResponse<AlipayInfo>> findCertInfo();



    }
}
