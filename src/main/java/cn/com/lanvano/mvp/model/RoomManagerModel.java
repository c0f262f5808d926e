/*
 * Room management model. It forwards a set-admin request to the mic Retrofit service and returns
 * that call's Observable unchanged. The repository manager comes through the constructor, and the
 * two fields are set later by the members injector.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomManagerContract;
import cn.com.lanvano.mvp.model.api.service.MicService;
import cn.com.lanvano.mvp.model.bean.micrecord.request.SetAdminRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description:房间管理model
 */
@FragmentScope
public class RoomManagerModel extends BaseModel implements RoomManagerContract.Model {
    Gson mGson;
    Application mApplication;

    public RoomManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Object>> setAdmin(SetAdminRequest request) {
        return mRepositoryManager.obtainRetrofitService(MicService.class).setAdmin(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the model stops holding these objects; any later read
        // of either field sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
