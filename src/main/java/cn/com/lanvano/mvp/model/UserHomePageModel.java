/*
 * Serves the user home page's data calls by handing each request to a Retrofit service interface
 * taken from the repository manager. The Observable that the service returns goes back to the
 * caller unchanged. Requests are spread over five service interfaces: user, goods, order, room and
 * feel. Nothing here subscribes, maps, caches or unwraps HttpResponse, so threading and error
 * handling belong to the caller. Field injection fills the Gson and Application fields after
 * construction, and onDestroy clears them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.UserHomePageContract;
import cn.com.lanvano.mvp.model.api.service.FeelService;
import cn.com.lanvano.mvp.model.api.service.GoodsService;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.social.request.FeelListRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class UserHomePageModel extends BaseModel implements UserHomePageContract.Model {
    /**
     * Package-visible so the members injector in the same package can assign it. It is null while
     * the constructor runs and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;


    public UserHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references so the model
     * keeps neither after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Asks the repository manager for the service on every call instead of keeping it in a field.
     */
    @Override
    public Observable<HttpResponse<UserHomePageData>> getUserIndex(UserIndexRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserIndex(request);
    }

    @Override
    public Observable<HttpResponse<UserWealthInfo>> findUserWealth() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findUserWealth();
    }

    /**
     * Takes no request and yields the same Goods type as findGoods, but it goes through the user
     * service rather than the goods service.
     */
    @Override
    public Observable<HttpResponse<Goods>> findUserGifts() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findUserGifts();
    }

    @Override
    public Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest request) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).findGoods(request);
    }

    @Override
    public Observable<HttpResponse<Object>> sendPresent(SendPresentRequest request) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sendPresent(request);
    }

    /**
     * addFocus and cancelFocus take the same FocusRequest and both return an Integer body; only
     * the service method called differs.
     */
    @Override
    public Observable<HttpResponse<Integer>> addFocus(FocusRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addFocus(request);
    }

    @Override
    public Observable<HttpResponse<Integer>> cancelFocus(FocusRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).cancelFocus(request);
    }

    /**
     * Room lookups go through the room service, as validRoom does.
     */
    @Override
    public Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).roomInfo(request);
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).focusList(request);
    }

    /**
     * Returns a String body, unlike roomInfo, which returns RoomInfo.
     */
    @Override
    public Observable<HttpResponse<String>> validRoom(ValidRoomRequest request) {
        return mRepositoryManager.obtainRetrofitService(RoomService.class).validRoom(request);
    }

    @Override
    public Observable<HttpResponse<FeelDetailResponse>> feelList(FeelListRequest request) {
        return mRepositoryManager.obtainRetrofitService(FeelService.class).feelList(request);
    }

    /**
     * Uses the same SendPresentRequest as sendPresent but sends it to the user service instead of
     * the order service, so the two reach different service methods.
     */
    @Override
    public Observable<HttpResponse<Object>> userGiveGift(SendPresentRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).userGiveGift(request);
    }
}
