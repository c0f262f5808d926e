/*
 * Combines user and room calls: fans and followed lists come from UserService, room details and a
 * room validity check from RoomService. Each method obtains the Retrofit service from the
 * repository manager when called and returns its Observable as is, leaving subscription, threading
 * and error handling to the caller.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MsgFriendsContract;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class MsgFriendsModel extends BaseModel implements MsgFriendsContract.Model {
    Gson mGson;
    Application mApplication;

    public MsgFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> fansList() {
        // fansList takes no arguments while focusList needs a FocusListRequest; both yield
        // MemberListResponse.
        return mRepositoryManager.obtainRetrofitService(UserService.class).fansList();
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusListRequest) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).focusList(focusListRequest);
    }

    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomInfo(request);
    }

    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest request) {
        // The validity check returns a String body rather than a bean; the meaning of that string
        // is set by RoomService and the server, not by this class.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
