/*
 * Declares the contract for editing a user's home page profile: the Model loads profile data,
 * saves profile fields, updates the signature and uploads an image through ossUpload, each
 * returning an RxJava Observable of HttpResponse, and the View receives the matching success
 * callbacks.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveSignName;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface EditHomePageContract {
    interface View extends IView {

        void showProfile(UserHomePageData userHomePageData);

        void onSaveProfileSuc();

        void onSaveSignNameSuc(String signName);

        /**
         * Receives a url String, whereas the Model's ossUpload response is an UploadImageResult.
         */
        void onOssUploadSuc(String url);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<HttpResponse<UserHomePageData>> getUserIndex(UserIndexRequest userIndexRequest);

        /**
         * Profile and signature saves return Object payloads, carrying no typed result.
         */
        Observable<HttpResponse<Object>> saveUserInfo(SaveProfile saveProfile);

        Observable<HttpResponse<Object>> updateUserSign(SaveSignName saveSignName);

        Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest ossUploadRequest);
    }
}
