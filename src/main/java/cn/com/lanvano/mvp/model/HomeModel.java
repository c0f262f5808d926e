/*
 * Fragment-scoped model that exposes three remote calls: ads by type from AdService, and auth info
 * and user room info from UserService, each service obtained through the repository manager's
 * Retrofit service. The returned Observables are passed through unchanged, leaving scheduling and
 * error handling to the subscriber. Gson and Application are set by HomeModel_MembersInjector and
 * cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.HomeContract;
import cn.com.lanvano.mvp.model.api.service.AdService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.discover.request.ADRequest;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    Gson mGson;
    Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<AD>> getAdByType(ADRequest request) {
        return mRepositoryManager.obtainRetrofitService(AdService.class).getAdByType(request);
    }

    @Override
    public Observable<HttpResponse<AuthInfo>> authinfo() {
        // authinfo and getUserRoomInfo share the UserService interface, while only getAdByType
        // uses AdService.
        return mRepositoryManager.obtainRetrofitService(UserService.class).authinfo();
    }

    @Override
    public Observable<HttpResponse<RoomInfo>> getUserRoomInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserRoomInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
