/*
 * Supplies a fragment-scoped set of FeelService calls: feelList, plus feelComment and feelLike.
 * Each method fetches the service from the repository manager and returns its Observable without
 * transforming it. Gson and Application are written in by SocialListModel_MembersInjector after
 * construction and released in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SocialListContract;
import cn.com.lanvano.mvp.model.api.service.FeelService;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelLikeRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelListRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * ================================================
 * Model 层
 * ================================================
 */
@FragmentScope
public class SocialListModel extends BaseModel implements SocialListContract.Model {
  /**
   * Package-visible so the injector in this package can assign them. They are null before
   * injection and after onDestroy.
   */
  Gson mGson;
  Application mApplication;

  public SocialListModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<HttpResponse<Object>> feelComment(FeelCommentRequest feelCommentRequest) {
    // The request is forwarded as is; any values it needs must be set by the caller first.
    return mRepositoryManager
        .obtainRetrofitService(FeelService.class)
        .feelComment(feelCommentRequest);
  }

  @Override
  public Observable<HttpResponse<Object>> feelLike(FeelLikeRequest feelLikeRequest) {
    return mRepositoryManager.obtainRetrofitService(FeelService.class).feelLike(feelLikeRequest);
  }

  @Override
  public Observable<HttpResponse<FeelDetailResponse>> feelList(FeelListRequest request) {
    // The list result is typed as FeelDetailResponse, the same type that
    // SocialDetailModel.feelDetail returns.
    return mRepositoryManager.obtainRetrofitService(FeelService.class).feelList(request);
  }

  @Override
  public void onDestroy() {
    // Calls the base cleanup before clearing the two injected references.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
