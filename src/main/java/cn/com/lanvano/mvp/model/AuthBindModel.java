/*
 * Makes the data calls for the auth binding screen. Each of the four methods gets the UserService
 * Retrofit proxy from the repository manager and returns that service's Observable as it is, with
 * no caching, retry or mapping added here. Gson and Application come in by field injection after
 * construction and are cleared when the model is destroyed.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.AuthBindContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.model.bean.user.request.UserRealRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class AuthBindModel extends BaseModel implements AuthBindContract.Model {
    /**
     * Package-private so the injector can assign it; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public AuthBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Integer>> userReal(UserRealRequest userReal) {
        // The Integer body is passed through untouched, so callers must read its meaning from the
        // service reply.
        return mRepositoryManager.obtainRetrofitService(UserService.class).userReal(userReal);
    }

    @Override
    public Observable<HttpResponse<Object>> validCode(ValidCodeRequest req) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).validCode(req);
    }

    @Override
    public Observable<HttpResponse<AlipayInfo>> findCertInfo() {
        // Takes no argument, so the request carries no user id from this side.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findCertInfo();
    }

    @Override
    public Observable<HttpResponse<String>> hasPhone() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasPhone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
