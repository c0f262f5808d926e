/*
 * Gathers the main screen's server calls behind MainContract.Model and spreads them across seven
 * Retrofit service interfaces: AdService, CommonService, UserService, MicService, PosService,
 * RadioService and RoomService. Each service is fetched from the repository manager inside the
 * method that uses it. Every method is a one-line pass-through that forwards its argument, if it
 * has one, and returns the service's Observable unchanged. Subscription, threading and checking
 * the response are therefore the caller's job. mGson and mApplication are set after construction
 * by MainModel_MembersInjector and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MainContract;
import cn.com.lanvano.mvp.model.api.service.AdService;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.MicService;
import cn.com.lanvano.mvp.model.api.service.PosService;
import cn.com.lanvano.mvp.model.api.service.RadioService;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.common.request.QueryaNewVersionRequest;
import cn.com.lanvano.mvp.model.bean.common.request.SysConfigRequest;
import cn.com.lanvano.mvp.model.bean.global.request.GlobalMessageRequest;
import cn.com.lanvano.mvp.model.bean.global.response.GlobalMessage;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.pos.PosUpReq;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioTypeRequest;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateOnlineCountRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;
import cn.com.lanvano.mvp.model.bean.user.request.UserExistCheck;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;
import cn.com.lanvano.mvp.model.bean.user.response.HasUserResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<GlobalMessage>> getGlobalMsg(GlobalMessageRequest body) {
        return mRepositoryManager.obtainRetrofitService(AdService.class).getGlobalMsg(body);
    }

    @Override
    public Observable<HttpResponse<Integer>> getSystemConfig(SysConfigRequest body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSystemConfig(body);
    }

    @Override
    public Observable<HttpResponse<UserHomePageData>> getUserIndex(UserIndexRequest body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserIndex(body);
    }

    @Override
    public Observable<HttpResponse<RoomInfo>> getUserRoomInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserRoomInfo();
    }

    @Override
    public Observable<HttpResponse<String>> hasPhone() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasPhone();
    }

    @Override
    public Observable<HttpResponse<HasUserResponse>> hasUser(UserExistCheck body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasUser(body);
    }

    @Override
    public Observable<HttpResponse<Boolean>> micListState(SerMicIndexInfo body) {
        return mRepositoryManager.obtainRetrofitService(MicService.class).micListState(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<Object>> posUp(PosUpReq body) {
        return mRepositoryManager.obtainRetrofitService(PosService.class).posUp(body);
    }

    @Override
    public Observable<HttpResponse<Version>> queryaNewVersion(QueryaNewVersionRequest body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryaNewVersion(body);
    }

    @Override
    public Observable<HttpResponse<Integer>> radioType(RadioTypeRequest body) {
        return mRepositoryManager.obtainRetrofitService(RadioService.class).radioType(body);
    }

    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest body) {
        // This is one of three RoomService calls, along with updateRoomOnlineNum and validRoom.
        // Each one obtains the service afresh rather than sharing one instance across them.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomInfo(body);
    }

    @Override
    public Observable<HttpResponse<Object>> updateRoomOnlineNum(UpdateOnlineCountRequest body) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).updateRoomOnlineNum(body);
    }

    @Override
    public Observable<HttpResponse<UserInfo>> userInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).userInfo();
    }

    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest validRoomRequest) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(validRoomRequest);
    }
}
