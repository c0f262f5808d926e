/*
 * Model for the car selection screen, forwarding goods lookups and order payment to Retrofit
 * services from the repository manager. Each method returns the service's Observable unchanged, so
 * the request runs only when a caller subscribes. The injected Gson and Application are dropped in
 * onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SelectCarContract;
import cn.com.lanvano.mvp.model.api.service.GoodsService;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class SelectCarModel extends BaseModel implements SelectCarContract.Model {
  /**
   * Set by SelectCarModel_MembersInjector after construction; nulled in onDestroy.
   */
  Gson mGson;
  Application mApplication;

  public SelectCarModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
}

  @Override
  public Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest findGoodsRequest) {
    // The service instance is fetched from the repository manager on every call.
    return mRepositoryManager.obtainRetrofitService(GoodsService.class)
        .findGoods(findGoodsRequest);
  }

  @Override
  public Observable<HttpResponse<Object>> payOrder(PayOrderRequest payOrderRequest) {
    // Response body is typed as Object, so callers get no typed payment result from it.
    return mRepositoryManager.obtainRetrofitService(OrderService.class)
        .payOrder(payOrderRequest);
  }
}
