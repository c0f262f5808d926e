/*
 * Declares the registration contract: a View that receives success callbacks for registration and
 * for an avatar upload, and a Model whose two requests return RxJava Observables of HttpResponse.
 * The upload result type is UploadImageResult, while the View callback takes only a head URL
 * string.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.user.request.RegistRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RegistMoreContract {
    interface View extends IView {
        /**
         * Exposes the hosting Activity, the only member of the View that is not a result callback.
         */
        Activity getActivity();

        //用户注册成功
        void onRegistSuc();

        //上传头像成功
        void onOssUploadSuc(String headUrl);
    }

    interface Model extends IModel {
        /**
         * 用户注册
         *
         * @param registRequest
         * @return
         */
        Observable<HttpResponse<UserInfo>> regist(RegistRequest registRequest);


        /**
         * 上传头像
         *
         * @param ossUploadRequest
         * @return
         */
        Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest ossUploadRequest);
    }
}
