/*
 * Wraps three UserService calls: myEffect returns a MineShop response for a MyEffectRequest, while
 * setDefaultEffect and cancelDefaultEffect both take a DefaultEffectRequest. Each method fetches
 * the Retrofit service from the repository manager and returns its Observable without
 * transformation, so error handling and threading belong to the subscriber.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MineShopContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.model.bean.user.request.DefaultEffectRequest;
import cn.com.lanvano.mvp.model.bean.user.request.MyEffectRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class MineShopModel extends BaseModel implements MineShopContract.Model {
    Gson mGson;
    Application mApplication;

    public MineShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<HttpResponse<Object>> cancelDefaultEffect(DefaultEffectRequest request) {
        // Set and cancel share DefaultEffectRequest and return an Object body, so no typed payload
        // comes back for callers to read.
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelDefaultEffect(request);
    }

    @Override
    public Observable<HttpResponse<MineShop>> myEffect(MyEffectRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).myEffect(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<Object>> setDefaultEffect(DefaultEffectRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).setDefaultEffect(request);
    }

}
