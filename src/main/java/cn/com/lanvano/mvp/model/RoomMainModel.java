/*
 * Data access for the main room fragment, spreading its calls over seven Retrofit service
 * interfaces (user, box, goods, mic, order, radio and room), each obtained from the repository
 * manager on every call. Every request method is a single pass-through: it forwards its argument,
 * if it has one, and returns the service's Observable of HttpResponse without mapping, retrying or
 * caching. No state is kept between calls apart from the injected Gson and Application, which
 * onDestroy clears.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomMainContract;
import cn.com.lanvano.mvp.model.api.service.BoxService;
import cn.com.lanvano.mvp.model.api.service.GoodsService;
import cn.com.lanvano.mvp.model.api.service.MicService;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.api.service.RadioService;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.model.bean.box.reponse.BoxRecord;
import cn.com.lanvano.mvp.model.bean.box.request.BoxHistoryRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicAdminRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicGameRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicRecordRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.response.MicRecord;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioBuyRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioDaysRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioTypeRequest;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.BoxOpenRequest;
import cn.com.lanvano.mvp.model.bean.room.request.KickUserRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RedPacketRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomCategory;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.model.bean.wealth.MagicConsumeRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Within a fragment-scoped Dagger component this binding is shared, so one instance serves every
 * caller there.
 */
@FragmentScope
public class RoomMainModel extends BaseModel implements RoomMainContract.Model {
    /**
     * Package-private so RoomMainModel_MembersInjector can assign it after the constructor; null
     * during construction and again after onDestroy.
     */
    Application mApplication;
    Gson mGson;

    public RoomMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Integer>> addFocus(FocusRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addFocus(request);
    }

    @Override
    public Observable<HttpResponse<BoxRecord>> boxHistory(BoxHistoryRequest request) {
        return mRepositoryManager.obtainRetrofitService(BoxService.class).boxHistory(request);
    }

    /**
     * Takes the same BoxHistoryRequest and yields the same BoxRecord type as boxHistory, but calls
     * BoxService.newBoxHistory.
     */
    @Override
    public Observable<HttpResponse<BoxRecord>> boxHistorySuper(BoxHistoryRequest request) {
        return mRepositoryManager.obtainRetrofitService(BoxService.class).newBoxHistory(request);
    }

    @Override
    public Observable<HttpResponse<AwardPoolInfo>> boxList() {
        return mRepositoryManager.obtainRetrofitService(BoxService.class).boxList();
    }

    /**
     * Takes no argument and maps to BoxService.newBoxList; plain boxList calls BoxService.boxList
     * and has the same AwardPoolInfo result type.
     */
    @Override
    public Observable<HttpResponse<AwardPoolInfo>> boxListSuper() {
        return mRepositoryManager.obtainRetrofitService(BoxService.class).newBoxList();
    }

    @Override
    public Observable<HttpResponse<AwardPoolInfo>> boxOpen(BoxOpenRequest request) {
        return mRepositoryManager.obtainRetrofitService(BoxService.class).boxOpen(request);
    }

    /**
     * Takes the same BoxOpenRequest as boxOpen but is routed to BoxService.newBoxOpen. Because the
     * result type is the same AwardPoolInfo, the two are told apart only by which method is
     * called.
     */
    @Override
    public Observable<HttpResponse<AwardPoolInfo>> boxOpenSuper(BoxOpenRequest request) {
        return mRepositoryManager.obtainRetrofitService(BoxService.class).newBoxOpen(request);
    }

    @Override
    public Observable<HttpResponse<Integer>> cancelFocus(FocusRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelFocus(request);
    }

    /**
     * Uses GoodsService with a FindGoodsRequest, whereas findUserGifts returns the same Goods type
     * from UserService without an argument.
     */
    @Override
    public Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest request) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).findGoods(request);
    }

    @Override
    public Observable<HttpResponse<Goods>> findUserGifts() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findUserGifts();
    }

    @Override
    public Observable<HttpResponse<UserWealthInfo>> findUserWealth() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findUserWealth();
    }

    /**
     * Uses the message package's MemberListResponse as its payload type.
     */
    @Override
    public Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).focusList(request);
    }

    /**
     * The only call here whose payload is a Map, with String keys and Integer values, taken from
     * RadioService.
     */
    @Override
    public Observable<HttpResponse<Map<String, Integer>>> getLevelDays(RadioDaysRequest request) {
        return mRepositoryManager.obtainRetrofitService(RadioService.class).getLevelDays(request);
    }

    /**
     * grabRedPacket and kickUser both go to RoomService and return an untyped Object payload, so
     * callers can rely only on the HttpResponse wrapper.
     */
    @Override
    public Observable<HttpResponse<Object>> grabRedPacket(RedPacketRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).grabRedPacket(request);
    }

    @Override
    public Observable<HttpResponse<Object>> kickUser(KickUserRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).kickUser(request);
    }

    /**
     * Takes a MagicConsumeRequest from the wealth package, yet is sent through UserService.
     */
    @Override
    public Observable<HttpResponse<Object>> magicConsume(MagicConsumeRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).magicConsume(request);
    }

    /**
     * All of the mic calls go through MicService; micAdmin, micGame and micPay return Object
     * payloads.
     */
    @Override
    public Observable<HttpResponse<Object>> micAdmin(MicAdminRequest request) {
        return mRepositoryManager.obtainRetrofitService(MicService.class).micAdmin(request);
    }

    @Override
    public Observable<HttpResponse<Object>> micGame(MicGameRequest request) {
        return mRepositoryManager.obtainRetrofitService(MicService.class).micGame(request);
    }

    /**
     * Takes a SerMicIndexInfo bean rather than a request class and yields a Boolean payload.
     */
    @Override
    public Observable<HttpResponse<Boolean>> micListState(SerMicIndexInfo info) {
        return mRepositoryManager.obtainRetrofitService(MicService.class).micListState(info);
    }

    @Override
    public Observable<HttpResponse<Object>> micPay() {
        return mRepositoryManager.obtainRetrofitService(MicService.class).micPay();
    }

    @Override
    public Observable<HttpResponse<MicRecord>> micRecord(MicRecordRequest request) {
        return mRepositoryManager.obtainRetrofitService(MicService.class).micRecord(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * radioBuy and radioType each send their own RadioService request and return an Integer
     * payload.
     */
    @Override
    public Observable<HttpResponse<Integer>> radioBuy(RadioBuyRequest request) {
        return mRepositoryManager.obtainRetrofitService(RadioService.class).radioBuy(request);
    }

    @Override
    public Observable<HttpResponse<Integer>> radioType(RadioTypeRequest request) {
        return mRepositoryManager.obtainRetrofitService(RadioService.class).radioType(request);
    }

    /**
     * Same RoomService.roomInfo call as RoomListModel.roomInfo; validRoom below likewise
     * duplicates RoomListModel.validRoom.
     */
    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomInfo(request);
    }

    /**
     * sendPresent and userGiveGift accept the same SendPresentRequest but reach different
     * services: OrderService here, and UserService in userGiveGift.
     */
    @Override
    public Observable<HttpResponse<Object>> sendPresent(SendPresentRequest request) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sendPresent(request);
    }

    /**
     * Passes an UpdateRoomCategory object, whose class name has no Request suffix, and returns an
     * Integer payload.
     */
    @Override
    public Observable<HttpResponse<Integer>> updateRoomCategory(UpdateRoomCategory request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).updateRoomCategory(request);
    }

    @Override
    public Observable<HttpResponse<Object>> userGiveGift(SendPresentRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).userGiveGift(request);
    }

    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(request);
    }
}
