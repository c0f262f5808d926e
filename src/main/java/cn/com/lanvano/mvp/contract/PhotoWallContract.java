/*
 * Declares the MVP pair for a photo wall: ossUpload wraps UploadImageResult, and saveUserInfo
 * takes a SaveProfile and carries an Object payload, both as RxJava Observables of HttpResponse.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PhotoWallContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Both callbacks take an int index; onOssUploadSuc also takes the url String and a type int.
     */
    void onOssUploadSuc(int index, String url, int type);

    void onSaveProfile(boolean success, int index);
  }

  interface Model extends IModel {
    Observable<HttpResponse<Object>> saveUserInfo(SaveProfile request);
    Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest request);

  }
}
