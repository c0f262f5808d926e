/*
 * Activity-scoped model for a further registration step with two calls. regist posts a
 * RegistRequest through UserService and yields UserInfo. ossUpload posts an OssUploadRequest
 * through CommonService and yields UploadImageResult. Each call fetches its Retrofit service from
 * the repository manager and returns the Observable without subscribing or unwrapping
 * HttpResponse.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RegistMoreContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.user.request.RegistRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class RegistMoreModel extends BaseModel implements RegistMoreContract.Model {
    Gson mGson;
    Application mApplication;

    public RegistMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after base cleanup; neither call reads them.
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<HttpResponse<UserInfo>> regist(RegistRequest registRequest) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .regist(registRequest);
    }
    @Override
    public Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest ossUploadRequest) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .ossUpload(ossUploadRequest);
    }
}
