/*
 * Supplies the data calls of FeelService used by this screen: detail, comment list, adding a
 * comment, liking and deleting. Each method asks the repository manager for the FeelService
 * Retrofit interface and returns that call's Observable untouched. Mapping, threading and error
 * handling therefore fall to whoever subscribes. Gson and Application are set after construction
 * by SocialDetailModel_MembersInjector and set to null in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialDetailContract;
import cn.com.lanvano.mvp.model.api.service.FeelService;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentsRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelDetailRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelLikeRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentsResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class SocialDetailModel extends BaseModel implements SocialDetailContract.Model {
    /**
     * Assigned by the injector right after construction, not by the constructor. They are null
     * until injection runs and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public SocialDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Object>> feelComment(FeelCommentRequest feelCommentRequest) {
        // The service is looked up on each call rather than kept in a field; nothing in this class
        // holds on to it.
        return mRepositoryManager.obtainRetrofitService(FeelService.class)
                .feelComment(feelCommentRequest);
    }

    @Override
    public Observable<HttpResponse<FeelCommentsResponse>> feelCommentList(FeelCommentsRequest feelCommentsRequest) {
        return mRepositoryManager.obtainRetrofitService(FeelService.class)
                .feelCommentList(feelCommentsRequest);
    }

    @Override
    public Observable<HttpResponse<Integer>> feelDelete(FeelDetailRequest feelDetailRequest) {
        // feelDelete and feelDetail take the same FeelDetailRequest type; only the service method
        // called differs.
        return mRepositoryManager.obtainRetrofitService(FeelService.class)
                .feelDelete(feelDetailRequest);
    }

    @Override
    public Observable<HttpResponse<FeelDetailResponse>> feelDetail(FeelDetailRequest feelDetailRequest) {
        return mRepositoryManager.obtainRetrofitService(FeelService.class)
                .feelDetail(feelDetailRequest);
    }

    @Override
    public Observable<HttpResponse<Object>> feelLike(FeelLikeRequest feelLikeRequest) {
        return mRepositoryManager.obtainRetrofitService(FeelService.class).feelLike(feelLikeRequest);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the model no longer
        // holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
