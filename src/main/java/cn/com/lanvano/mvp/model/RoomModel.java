/*
 * Network-facing model for the room screen. Each request method asks the repository manager for a
 * Retrofit service interface: the mic service for clearGiftCount and micClear, and the room
 * service for the rest. It then returns that call's Observable with no threading, mapping or error
 * handling added, leaving subscription to the caller. Gson and Application arrive through field
 * injection after construction and are nulled in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomContract;
import cn.com.lanvano.mvp.model.api.service.MicService;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.ClearCharmRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicClearRequest;
import cn.com.lanvano.mvp.model.bean.room.request.GenTokenRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateBgImgRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomNameRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @Description:房间model
 */
@ActivityScope
public class RoomModel extends BaseModel implements RoomContract.Model {
    Gson mGson;
    Application mApplication;

    public RoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Object>> clearGiftCount(ClearCharmRequest request) {
        // Uses MicService rather than RoomService, so this call follows that service's endpoint
        // definition.
        return mRepositoryManager.obtainRetrofitService(MicService.class).clearGiftCount(request);
    }

    @Override
    public Observable<HttpResponse<String>> genToken(GenTokenRequest request) {
        // The payload is typed as a plain String inside HttpResponse; this model does no further
        // conversion on it.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).genToken(request);
    }

    @Override
    public Observable<HttpResponse<RoomListItemInfo>> hotRoomList(PageRequest request) {
        // The PageRequest paging fields go to the service untouched; this model keeps no page
        // state between calls.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).hotRoomList(request);
    }

    @Override
    public Observable<HttpResponse<Object>> micClear(MicClearRequest request) {
        return mRepositoryManager.obtainRetrofitService(MicService.class).micClear(request);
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
    public Observable<HttpResponse<Object>> updateBgImg(UpdateBgImgRequest request) {
        // Like updateRoomName below, this returns HttpResponse<Object>, so the body carries no
        // typed result for callers.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).updateBgImg(request);
    }


    @Override
    public Observable<HttpResponse<Object>> updateRoomName(UpdateRoomNameRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).updateRoomName(request);
    }

}
