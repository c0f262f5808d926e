/*
 * Provides one request, the nearby people list. It obtains CommonService from the inherited
 * repository manager and returns its posNearby Observable unchanged; NearbyListModel.nearby makes
 * the identical call. The Gson and Application fields are set after construction and cleared in
 * onDestroy once the base cleanup has run.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.NearbyMapContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class NearbyMapModel extends BaseModel implements NearbyMapContract.Model {
    Gson mGson;
    Application mApplication;

    public NearbyMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<NearbyPeople>> nearby() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).posNearby();
    }
}
