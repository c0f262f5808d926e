/*
 * Declares the MVP pair for a one-to-one chat screen built on NetEase IM messages, covering follow
 * state, wealth, gifts and presents, CP actions and room lookup. Every Model call returns an
 * RxJava Observable of HttpResponse. View callbacks take the payload types the Model yields, some
 * as Lists, and getSessionId and getActivity let the caller read values from the view.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.model.HttpResponse;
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

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;

import java.util.List;

public interface P2PChatContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void refreshMessage(List<IMMessage>messageList);
    void onUserWealthInfoSuc(UserWealthInfo userWealthInfo);
    void onCpApproveSuc(CpInfo cpInfo);
    void onFocusStateSuc(boolean focusState);
    /**
     * addSendMessage takes a single IMMessage, while refreshMessage takes a whole list.
     */
    void addSendMessage(IMMessage imMessage);
    void onUserGiftListSuc(List<Goods>goodsList);
    void onPresentListSuc(List<Goods>presentList);
    void onGetBaseUserInfoSuc(BaseUserInfo baseUserInfo);
    void onQueryCpRecordSuc(List<CpInfo> cpInfoList);
    void setRoomInfoPreCheckResult(RoomInfo roomInfo);
    Activity getActivity();
    String getSessionId();
  }

  interface Model extends IModel {
    /**
     * addFocus and cancelFocus take the same FocusRequest type and both wrap Integer, while
     * onFocusStateSuc takes a primitive boolean.
     */
    Observable<HttpResponse<Integer>> addFocus(FocusRequest request);
    Observable<HttpResponse<Integer>> cancelFocus(FocusRequest request);
    Observable<HttpResponse<UserWealthInfo>> findUserWealth();
    Observable<HttpResponse<Goods>> findUserGifts();
    /**
     * The four CP calls all take a CpBaseRequest and wrap CpInfo, the type onCpApproveSuc takes.
     */
    Observable<HttpResponse<CpInfo>> cpAprovalResult(CpBaseRequest request);
    Observable<HttpResponse<CpInfo>> cpCancel(CpBaseRequest request);
    Observable<HttpResponse<CpInfo>> cpCancellation(CpBaseRequest request);
    Observable<HttpResponse<CpInfo>> cpRemoveResult(CpBaseRequest request);
    /**
     * userGiveGift and sendPresent take the same SendPresentRequest type and both carry only an
     * Object payload.
     */
    Observable<HttpResponse<Object>> userGiveGift(SendPresentRequest request);
    Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest request);
    Observable<HttpResponse<Object>> sendPresent(SendPresentRequest request);
    /**
     * findGoods takes a FindGoodsRequest while findUserGifts takes none; both wrap Goods, which
     * onUserGiftListSuc and onPresentListSuc receive as Lists.
     */
    Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest request);
    Observable<HttpResponse<CpInfo>> cpRecordHis(CpRecordHisRequest request);
    Observable<HttpResponse<BaseUserInfo>> baseUserInfo(BaseUserInfoRequest request);
    /**
     * roomInfo wraps RoomInfo, the type setRoomInfoPreCheckResult takes.
     */
    Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request);
    Observable<HttpResponse<String>> validRoom(ValidRoomRequest request);
  }
}
