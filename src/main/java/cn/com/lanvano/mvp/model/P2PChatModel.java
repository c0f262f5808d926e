/*
 * Provides the one-to-one chat screen's server calls. Each method obtains one of five Retrofit
 * service interfaces (UserService, CPService, GoodsService, RoomService, OrderService) from the
 * repository manager and returns that service's Observable, passing any request object through
 * unchanged. No method transforms, combines or caches results, so error handling and threading are
 * left to whoever subscribes. Gson and Application are set after construction by
 * P2PChatModel_MembersInjector and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.contract.P2PChatContract;
import cn.com.lanvano.mvp.model.api.service.CPService;
import cn.com.lanvano.mvp.model.api.service.GoodsService;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.cp.request.CpBaseRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpRecordHisRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.BaseUserInfoRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class P2PChatModel extends BaseModel implements P2PChatContract.Model {
    Application mApplication;
    Gson mGson;

    public P2PChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * addFocus and cancelFocus take the same FocusRequest type and both go to UserService; only
     * the endpoint differs.
     */
    @Override
    public Observable<HttpResponse<Integer>> addFocus(FocusRequest focusRequest) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).addFocus(focusRequest);
    }

    @Override
    public Observable<HttpResponse<BaseUserInfo>> baseUserInfo(BaseUserInfoRequest baseUserInfoRequest) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).baseUserInfo(baseUserInfoRequest);
    }

    @Override
    public Observable<HttpResponse<Integer>> cancelFocus(FocusRequest focusRequest) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).cancelFocus(focusRequest);
    }

    /**
     * Every CP method from here through cpRemoveResult calls CPService and declares a CpInfo body.
     * cpRecordHis is the one exception in its parameter, taking its own CpRecordHisRequest instead
     * of CpBaseRequest.
     */
    @Override
    public Observable<HttpResponse<CpInfo>> cpAprovalResult(CpBaseRequest cpBaseRequest) {
        return this.mRepositoryManager.obtainRetrofitService(CPService.class).cpAprovalResult(cpBaseRequest);
    }

    @Override
    public Observable<HttpResponse<CpInfo>> cpCancel(CpBaseRequest cpBaseRequest) {
        return this.mRepositoryManager.obtainRetrofitService(CPService.class).cpCancel(cpBaseRequest);
    }

    @Override
    public Observable<HttpResponse<CpInfo>> cpCancellation(CpBaseRequest cpBaseRequest) {
        return this.mRepositoryManager.obtainRetrofitService(CPService.class).cpCancellation(cpBaseRequest);
    }

    @Override
    public Observable<HttpResponse<CpInfo>> cpRecordHis(CpRecordHisRequest cpRecordHisRequest) {
        return this.mRepositoryManager.obtainRetrofitService(CPService.class).cpRecordHis(cpRecordHisRequest);
    }

    @Override
    public Observable<HttpResponse<CpInfo>> cpRemoveResult(CpBaseRequest cpBaseRequest) {
        return this.mRepositoryManager.obtainRetrofitService(CPService.class).cpRemoveResult(cpBaseRequest);
    }

    /**
     * findGoods queries GoodsService with a request object, while findUserGifts below returns the
     * same Goods type from UserService with no request argument.
     */
    @Override
    public Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest findGoodsRequest) {
        return this.mRepositoryManager.obtainRetrofitService(GoodsService.class).findGoods(findGoodsRequest);
    }

    @Override
    public Observable<HttpResponse<Goods>> findUserGifts() {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).findUserGifts();
    }

    /**
     * Sends no request object from this side; the Observable carries a UserWealthInfo body.
     */
    @Override
    public Observable<HttpResponse<UserWealthInfo>> findUserWealth() {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).findUserWealth();
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusListRequest) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).focusList(focusListRequest);
    }

    /**
     * Base cleanup runs first; afterwards the injected Gson and Application are no longer
     * reachable through this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both room calls, roomInfo and validRoom, go to RoomService, but they declare different body
     * types.
     */
    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest roomInfoRequest) {
        return this.mRepositoryManager.obtainRetrofitService(RoomService.class).roomInfo(roomInfoRequest);
    }

    /**
     * sendPresent and userGiveGift both take a SendPresentRequest and declare an Object body, yet
     * they route to different services: OrderService here and UserService below.
     */
    @Override
    public Observable<HttpResponse<Object>> sendPresent(SendPresentRequest sendPresentRequest) {
        return this.mRepositoryManager.obtainRetrofitService(OrderService.class).sendPresent(sendPresentRequest);
    }

    @Override
    public Observable<HttpResponse<Object>> userGiveGift(SendPresentRequest sendPresentRequest) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).userGiveGift(sendPresentRequest);
    }

    /**
     * Unlike roomInfo, this call's body is a plain String rather than a structured object.
     */
    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest validRoomRequest) {
        return this.mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(validRoomRequest);
    }
}
