/*
 * Fragment-scoped model for the shop cars list that forwards goods lookups to the goods Retrofit
 * service. findGoods returns the service Observable unchanged, so the request runs on
 * subscription. onDestroy clears the injected Gson and Application.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ShopCarsContract;
import cn.com.lanvano.mvp.model.api.service.GoodsService;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Fragment scope, unlike the other models here, so one instance lives with its fragment's
 * component.
 */
@FragmentScope
public class ShopCarsModel extends BaseModel implements ShopCarsContract.Model {
  Gson mGson;
  Application mApplication;

  public ShopCarsModel(IRepositoryManager repositoryManager) {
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
    // The service is looked up again on every call.
    return mRepositoryManager.obtainRetrofitService(GoodsService.class)
        .findGoods(findGoodsRequest);
  }
}
