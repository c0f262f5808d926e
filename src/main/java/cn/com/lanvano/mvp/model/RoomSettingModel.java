/*
 * Room settings model. It sends a room-info update through the room Retrofit service and returns
 * the call's Observable unchanged. Its Gson and Application fields are set by field injection
 * after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomSettingContract;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomInfoRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class RoomSettingModel extends BaseModel implements RoomSettingContract.Model {
    Gson mGson;
    Application mApplication;

    public RoomSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<Object>> updateRoomInfo(UpdateRoomInfoRequest request) {
        // The body is typed as Object, so callers get no typed result back from this update.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).updateRoomInfo(request);
    }
}
