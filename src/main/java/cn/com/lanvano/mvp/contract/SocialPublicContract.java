/*
 * Declares publishing: the Model saves a feel with feelSave and uploads through ossUpload. The
 * View's upload callback receives a URL along with a request code and a position, which a caller
 * can use to tell several uploads apart.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelSaveRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SocialPublicContract {
    interface View extends IView {
        void onOssUploadSuc(int reqCode, String url, int position);
    }

    interface Model extends IModel {
        /**
         * 发布动态
         * @param feelSaveRequest
         * @return
         */
        Observable<HttpResponse<Object>> feelSave(FeelSaveRequest feelSaveRequest);

        /**
         * oss 上传
         * @param ossUploadRequest
         * @return
         */
        Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest ossUploadRequest);
    }
}
