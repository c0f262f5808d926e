/*
 * Supplies the edit-home-page screen's server calls: each method takes a request bean, fetches the
 * matching Retrofit service from the repository manager passed to the constructor, and returns
 * that service's Observable unchanged. Nothing is sent here; the caller subscribes and unwraps the
 * HttpResponse. The Gson and Application fields are filled by EditHomePageModel_MembersInjector
 * after construction, so they are null inside the constructor, and onDestroy clears them again.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.EditHomePageContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveSignName;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * ================================================
 * Model 层，用于提供数据
 * ================================================
 */
@ActivityScope
public class EditHomePageModel extends BaseModel implements EditHomePageContract.Model {
    /**
     * Package-private so the injector in the same package can assign it directly; null before
     * injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public EditHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<UserHomePageData>> getUserIndex(UserIndexRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class).getUserIndex(request);
    }

    /**
     * Goes through CommonService, while the other three calls here use UserService.
     */
    @Override
    public Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class).ossUpload(request);
    }

    @Override
    public Observable<HttpResponse<Object>> saveUserInfo(SaveProfile request) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class).saveUserInfo(request);
    }

    @Override
    public Observable<HttpResponse<Object>> updateUserSign(SaveSignName request) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class).updateUserSign(request);
    }

    /**
     * Lets BaseModel release its own state first, then drops the injected references so this model
     * no longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
