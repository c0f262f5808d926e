/*
 * Declares the phone binding contract at login, with a slide verification step: the Model fetches
 * an ImageCode, checks the slide result and binds the phone, each as an RxJava Observable of
 * HttpResponse.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.model.bean.user.request.UserPhoneBindRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginBindContract {
    interface View extends IView {
        //拖动验证
        void imgCheckResult(Boolean flag);
        //初始化拖动验证
        void initSlideVerifDialog(ImageCode imageCode);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<HttpResponse<ImageCode>> getVeriCode(GetVeriCodeRequest getVeriCodeRequest);
        /**
         * imgCheck yields a Boolean, the same type as the View's imgCheckResult parameter.
         */
        Observable<HttpResponse<Boolean>> imgCheck(ImgCheckRequest imgCheckRequest);
        /**
         * The bind call declares an Object payload with no typed result.
         */
        Observable<HttpResponse<Object>> userPhoneBind(UserPhoneBindRequest phoneBindRequest);
    }
}
