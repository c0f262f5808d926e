/*
 * Provides two network calls. ossUpload goes through CommonService and yields an
 * UploadImageResult. feelSave goes through FeelService. Both return the service's Observable as
 * is. Gson and Application are injected after construction by SocialPublicModel_MembersInjector
 * and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialPublicContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.FeelService;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelSaveRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * ================================================
 * Model 层
 * ================================================
 */
@ActivityScope
public class SocialPublicModel extends BaseModel implements SocialPublicContract.Model {
    /**
     * Set by the injector after the constructor; null before that and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public SocialPublicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Object>> feelSave(FeelSaveRequest feelSaveRequest) {
        // The request object is forwarded unchanged; nothing here fills or checks its fields.
        return mRepositoryManager.obtainRetrofitService(FeelService.class).feelSave(feelSaveRequest);
    }

    @Override
    public Observable<HttpResponse<UploadImageResult>> ossUpload(OssUploadRequest ossUploadRequest) {
        // This call uses CommonService rather than FeelService. Nothing in this class ties it to
        // feelSave, so any ordering between the two is left to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).ossUpload(ossUploadRequest);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
