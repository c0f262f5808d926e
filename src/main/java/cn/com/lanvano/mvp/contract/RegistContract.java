/*
 * Declares the MVP pair for a registration screen: getVeriCode wraps ImageCode, which
 * initSlideVerifDialog takes, and imgCheck wraps Boolean, which imgCheckResult takes, both as
 * RxJava Observables of HttpResponse.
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

public interface RegistContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void initSlideVerifDialog(ImageCode imageCode);
    /**
     * Takes a boxed Boolean, which unlike a primitive boolean may be null.
     */
    void imgCheckResult(Boolean aBoolean);
    Activity getActivity();
  }

  interface Model extends IModel {
    Observable<HttpResponse<ImageCode>> getVeriCode(GetVeriCodeRequest request);

    Observable<HttpResponse<Boolean>> imgCheck(ImgCheckRequest request);
  }
}
