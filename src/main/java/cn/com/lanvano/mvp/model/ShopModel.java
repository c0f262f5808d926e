/*
 * Model for the shop screen that forwards order payment to the order Retrofit service from the
 * repository manager. payOrder returns the service Observable unchanged, so the request is made on
 * subscription. onDestroy clears the injected Gson and Application.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ShopContract;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class ShopModel extends BaseModel implements ShopContract.Model {
  Gson mGson;
  Application mApplication;

  public ShopModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
}

  @Override
  public Observable<HttpResponse<Object>> payOrder(PayOrderRequest payOrderRequest) {
    // The payment response is typed as Object, so callers get no structured result.
    return mRepositoryManager.obtainRetrofitService(OrderService.class)
        .payOrder(payOrderRequest);
  }
}
