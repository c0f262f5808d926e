/*
 * Declares what the user home page needs: a View that receives home page data, wealth info, goods
 * lists, focus state, feel lists and room info, and a Model of twelve Rx requests, each wrapped in
 * an HttpResponse. The payload types link the two sides: getUserIndex yields the UserHomePageData
 * for showUserHomePage, findUserWealth yields the UserWealthInfo for onUserWealthInfoSuc, and
 * roomInfo yields the RoomInfo that setRoomInfoPreCheckResult takes. The View also hands out its
 * host Activity, for work that needs an Android context.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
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

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface UserHomePageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Gives callers the host Activity, which they need for anything that takes an Android
         * context.
         */
        Activity getActivity();

        void showUserHomePage(UserHomePageData userHomePageData);

        void onUserWealthInfoSuc(UserWealthInfo userWealthInfo);

        void onUserGiftListSuc(List<Goods> mUserGiftList);

        void onPresentListSuc(List<Goods> list);

        /**
         * Takes the focus state as it was read, while onDealFocusSuc takes the state after a
         * change; both carry a single boolean.
         */
        void onFocusStateSuc(boolean b);

        void onDealFocusSuc(boolean focus);

        /**
         * Receives a List, while feelList declares a single FeelDetailResponse body, so a list has
         * to be built from that response before this can be called.
         */
        void onFeelListSuc(List<FeelDetailResponse> data);

        void setRoomInfoPreCheckResult(RoomInfo mRoomInfo);
    }

    //可以用Observable以方便RxJava处理
    interface Model extends IModel {

        Observable<HttpResponse<Object>> sendPresent(SendPresentRequest reqPresent);
        Observable<HttpResponse<UserWealthInfo>> findUserWealth();
        Observable<HttpResponse<Goods>> findUserGifts();
        Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusRequest);
        /**
         * addFocus and cancelFocus take the same FocusRequest type and both return an Integer
         * body, so a caller can tell the two replies apart only by which call it made.
         */
        Observable<HttpResponse<Integer>> addFocus(FocusRequest request);
        Observable<HttpResponse<Integer>> cancelFocus(FocusRequest request);
        Observable<HttpResponse<Object>> userGiveGift(SendPresentRequest presentRequest);
        Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest goodsRequest);
        Observable<HttpResponse<FeelDetailResponse>> feelList(FeelListRequest request);
        Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request);
        /**
         * Returns only a String body, unlike roomInfo, which returns the full RoomInfo.
         */
        Observable<HttpResponse<String>> validRoom(ValidRoomRequest request);
        Observable<HttpResponse<UserHomePageData>> getUserIndex(UserIndexRequest request);
    }
}
