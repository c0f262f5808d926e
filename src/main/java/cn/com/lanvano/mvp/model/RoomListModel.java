/*
 * Room-list data access for a fragment. Each of its four request methods obtains RoomService from
 * the repository manager, passes the caller's request object through untouched and returns the
 * service's Observable of HttpResponse. No response is mapped, filtered or cached here, so
 * threading and error handling fall to whoever subscribes. Gson and Application are injected into
 * fields and nulled in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomListContract;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomListRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class RoomListModel extends BaseModel implements RoomListContract.Model {
    /**
     * Package-private so RoomListModel_MembersInjector can set it after the constructor.
     */
    Application mApplication;
    Gson mGson;

    public RoomListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The paged hot list takes a generic PageRequest, whereas roomList takes a RoomListRequest;
     * both yield RoomListItemInfo.
     */
    @Override
    public Observable<HttpResponse<RoomListItemInfo>> hotRoomList(PageRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).hotRoomList(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomInfo(request);
    }

    @Override
    public Observable<HttpResponse<RoomListItemInfo>> roomList(RoomListRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomList(request);
    }

    /**
     * Returns a String payload; RoomMainModel.validRoom issues the same RoomService call.
     */
    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(request);
    }
}
