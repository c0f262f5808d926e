/*
 * Fetches gift information for a FindGiftInfoRequest through OrderService and returns the
 * resulting Observable untouched. OrderService is taken from the repository manager held by
 * BaseModel. Unlike the activity-scoped models, this one is marked FragmentScope. Its Gson and
 * Application fields are set after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyPresentContentContract;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.bean.order.request.FindGiftInfoRequest;
import cn.com.lanvano.mvp.model.bean.present.response.Present;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class MyPresentContentModel extends BaseModel implements MyPresentContentContract.Model {
    Gson mGson;
    Application mApplication;

    public MyPresentContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<Present>> findGiftInfo(FindGiftInfoRequest findGiftInfoRequest) {
        return mRepositoryManager
                .obtainRetrofitService(OrderService.class)
                .findGiftInfo(findGiftInfoRequest);
    }
}
