/*
 * Gathers the family-detail screen's server calls behind FamilyDetailContract.Model. Seven methods
 * reach FamilyService and two reach RoomService; each fetches the service from the repository
 * manager given to the constructor and returns its Observable untouched, so subscribing, threading
 * and unwrapping HttpResponse are left to the caller. Six of the family calls take
 * FamilyBaseRequest, while familyQuit takes FamilyKickOutRequest. Gson and Application are set by
 * FamilyDetailModel_MembersInjector after construction and nulled in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyDetailContract;
import cn.com.lanvano.mvp.model.api.service.FamilyService;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyKickOutRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyLeaderInfo;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.family.response.IsFamilyMemberData;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * ================================================
 * Model 层，用于提供数据
 * ================================================
 */
@ActivityScope
public class FamilyDetailModel extends BaseModel implements FamilyDetailContract.Model {
    Gson mGson;
    Application mApplication;

    public FamilyDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<FamilyLeaderInfo>> familyLeaderInfo(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyLeaderInfo(request);
    }

    @Override
    public Observable<HttpResponse<IsFamilyMemberData>> isFamilyMem(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).isFamilyMem(request);
    }

    @Override
    public Observable<HttpResponse<FamilyMember>> familyListNormal(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyListNormal(request);
    }

    /**
     * Takes FamilyKickOutRequest rather than FamilyBaseRequest, the same request type
     * FamilyMemberManageModel passes to familyKickOut.
     */
    @Override
    public Observable<HttpResponse<Object>> familyQuit(FamilyKickOutRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyQuit(request);
    }


    /**
     * The only call in this class whose payload is a Boolean, still wrapped in HttpResponse like
     * the rest.
     */
    @Override
    public Observable<HttpResponse<Boolean>> familyIsOperation(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyIsOperation(request);
    }

    @Override
    public Observable<HttpResponse<Object>> familyJoin(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyJoin(request);
    }


    @Override
    public Observable<HttpResponse<FamilyCount>> familyPersonCount(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyPersonCount(request);
    }

    /**
     * The room calls switch to RoomService and take their own request beans, with no input shared
     * with the family calls above.
     */
    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(RoomService.class).roomInfo(request);
    }

    /**
     * Returns a plain String payload, unlike roomInfo, which returns a RoomInfo bean.
     */
    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(request);
    }

    /**
     * BaseModel's cleanup runs first; then the injected references are dropped so the Application
     * is no longer held once onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
