/*
 * Declares the two sides of the update screen: a Model of four Rx calls that each return an
 * HttpResponse envelope, and a View that takes their results. The payload types pair them up:
 * findCertInfo yields the AlipayInfo that setAlipayInfo takes, and hasPhone yields a String that
 * fits userBindPhone.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UpdateAlipayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onUpdateAlipaySuc();
        void setAlipayInfo(AlipayInfo info);
        void userBindPhone(String phone);
        void sendCodeSuccess();
    }

    //可以用Observable以方便RxJava处理
    interface Model extends IModel {

        /**
         * saveCertInfo and validCode have an untyped Object body, so a caller can only check the
         * envelope and not read typed fields from it.
         */
        Observable<HttpResponse<Object>> saveCertInfo(RequestBindAlipay reqBind);

        Observable<HttpResponse<Object>> validCode(ValidCodeRequest validCode);

        Observable<HttpResponse<AlipayInfo>> findCertInfo();

        Observable<HttpResponse<String>> hasPhone();
    }
}
