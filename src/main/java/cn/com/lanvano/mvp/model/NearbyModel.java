/*
 * Data layer for the nearby screen. posSwitch and posis each fetch a CommonService from the
 * repository manager and return that service's Observable without touching the response, and
 * posSwitch passes its request object through unchanged. The Gson and Application fields are
 * filled after construction by NearbyModel_MembersInjector and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.NearbyContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.bean.common.request.PosSwitchRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class NearbyModel extends BaseModel implements NearbyContract.Model {
    /**
     * Package-visible so the injector in this package can assign it; it is null until injection
     * and null again after onDestroy.
     */
    Application mApplication;
    Gson mGson;

    public NearbyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Integer>> posSwitch(PosSwitchRequest posSwitchRequest) {
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).posSwitch(posSwitchRequest);
    }

    @Override
    public Observable<HttpResponse<Integer>> posis() {
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).posis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
