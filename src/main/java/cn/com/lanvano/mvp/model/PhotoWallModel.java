/*
 * Activity-scoped model for the photo wall with two network calls: ossUpload goes through
 * CommonService and saveUserInfo goes through UserService. Each call asks the repository manager
 * for the Retrofit service and returns its Observable without subscribing, scheduling or
 * unwrapping the HttpResponse. That work falls to whoever subscribes.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PhotoWallContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class PhotoWallModel extends BaseModel implements PhotoWallContract.Model{
    Gson mGson;
    Application mApplication;
    public PhotoWallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after base cleanup; neither network call reads them.
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest ossUploadRequest) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .ossUpload(ossUploadRequest);
    }
    @Override
    public Observable<HttpResponse<Object>> saveUserInfo(SaveProfile saveProfile) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveUserInfo(saveProfile);
    }
}
