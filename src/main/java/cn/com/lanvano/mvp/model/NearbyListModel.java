/*
 * Supplies three requests: the nearby people list through CommonService.posNearby, and room
 * validation and room details through RoomService. Each method obtains its service from the
 * repository manager inherited from BaseModel at call time. It then returns that Observable
 * unchanged, leaving subscription, threading and error handling to the caller. The Gson and
 * Application fields are set after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.NearbyListContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class NearbyListModel extends BaseModel implements NearbyListContract.Model {
    Gson mGson;
    Application mApplication;

    public NearbyListModel(IRepositoryManager repositoryManager) {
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
        // Issues the same CommonService.posNearby request as NearbyMapModel.nearby.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).posNearby();
    }

    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest validRoomRequest) {
        // validRoom yields a String payload while roomInfo yields a RoomInfo; both go through the
        // same RoomService.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(validRoomRequest);
    }

    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest roomInfoRequest) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomInfo(roomInfoRequest);
    }
}
