/*
 * Declares an image-check flow for phone verification, with each request wrapped in an
 * HttpResponse. getVeriCode yields an ImageCode, which is the type initSlideVerifDialog takes, and
 * imgCheck yields a Boolean, which is the type imgCheckResult takes.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VerifyPhoneContract {

    interface Model extends IModel {
        Observable<HttpResponse<ImageCode>> getVeriCode(GetVeriCodeRequest request);
        Observable<HttpResponse<Boolean>> imgCheck(ImgCheckRequest req);
    }

    interface View extends IView {
        /**
         * Takes a boxed Boolean, so null can arrive here as well as true and false.
         */
        void imgCheckResult(Boolean aBoolean);
        Activity getActivity();
        void initSlideVerifDialog(ImageCode data);
    }
}
