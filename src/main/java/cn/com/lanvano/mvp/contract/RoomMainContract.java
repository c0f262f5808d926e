/*
 * Gathers the main room screen's contract. The View receives results for mic slot changes,
 * pre-entry room checks, follow state, radio purchase and remaining days, magic wand use, room
 * category, wealth, gift lists, treasure box openings and box history. The Model declares the
 * network requests behind them, each returning an Observable of HttpResponse. List-like requests
 * are typed by item: findUserGifts is typed by Goods, while onUserGiftListSuc takes a List of
 * Goods. Some View callbacks carry extra context besides the response, such as boxType and
 * chooseIndex on onBoxOpenSuc, or the MicStatus passed along with the leave days.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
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
import cn.com.lanvano.mvp.model.bean.room.MicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.BoxOpenRequest;
import cn.com.lanvano.mvp.model.bean.room.request.KickUserRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RedPacketRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomCategory;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.model.bean.wealth.MagicConsumeRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Nests View and Model so implementations are named RoomMainContract.View and
 * RoomMainContract.Model. This keeps this screen's members apart from other contracts that have
 * like method names, such as validRoom and roomInfo.
 */
public interface RoomMainContract {
    /**
     * Every callback here reports a success or a looked-up state; none takes an error value or
     * code. onGetLeaveDaysSuc pairs a MicStatus with a String-to-Integer map, the same map type
     * getLevelDays returns. onUserWealthInfoSuc takes an int bodyGuardScol beside the
     * UserWealthInfo that findUserWealth returns.
     */
    interface View extends IView {

        /**
         * Returns the Activity the View is attached to; implementations must use the method name
         * exactly as spelled here to override it.
         */
        Activity getFragmentActivty();

        //上麦、下麦成功需要更新麦位状态并且控制麦克风
        void updateMicView(MicIndexInfo micIndexInfo);

        //房间信息校验结果
        void setRoomInfoPreCheckResult(RoomInfo roomInfo);

        //查询用户是否关注该用户
        void onGetFocusStateSuc(boolean isFocus);

        //查询用户是否存在电台白名单中
        void showBuyDialog(MicStatus micStatus);

        //查询退出电台玩法剩余时间
        void onGetLeaveDaysSuc(MicStatus micStatus, Map<String, Integer> leaveDays);

        //购买电台剩余时间
        void onRadioBuyComple();

        //魔法棒消费成功
        void onMagicConsumeSuc();

        //更新房间类型
        void onUpdateRoomCategorySuc(String content);

        //获取用户财富值成功
        void onUserWealthInfoSuc(UserWealthInfo userWealthInfo, int bodyGuardScol);

        //获取我的礼物数据成功
        void onUserGiftListSuc(List<Goods> presentList);

        /**
         * Takes a List of Goods, the same item type that findGoods and findUserGifts are typed by;
         * owned gifts go to onUserGiftListSuc instead.
         */
        void onPresentListSuc(List<Goods> presentList);

        //关注/取关成功
        void onDealFocusSuc(boolean isFocus);

        //用户存钱罐开宝箱
        void onBoxOpenSuc(List<AwardPoolInfo> awardPools, int boxType, int chooseIndex);

        //房间宝箱列表合集
        void onGetBoxListSuc(List<AwardPoolInfo> awardPools);

        //历史宝箱列表合集
        void onGetBoxHistorySuc(List<BoxRecord> recordList);
    }

    /**
     * Most requests take a single request bean, but micPay, findUserWealth, findUserGifts, boxList
     * and boxListSuper take none. Box requests come in plain and super pairs: boxOpen and
     * boxOpenSuper share BoxOpenRequest, boxHistory and boxHistorySuper share BoxHistoryRequest,
     * and boxList and boxListSuper take nothing. A caller therefore picks the variant by method
     * rather than by a request field. sendPresent and userGiveGift both accept SendPresentRequest.
     * addFocus and cancelFocus share FocusRequest and both return Integer, while focusList returns
     * MemberListResponse items.
     */
    interface Model extends IModel {
        /**
         * 进入房间前校验房间是否可以进入
         *
         * @param validRoomRequest
         * @return
         */
        Observable<HttpResponse<String>> validRoom(ValidRoomRequest validRoomRequest);

        /**
         * 获取房间信息
         *
         * @param roomInfoRequest
         * @return
         */
        Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest roomInfoRequest);

        /**
         * 查询麦位状态
         *
         * @param serMicIndexInfo
         * @return
         */
        Observable<HttpResponse<Boolean>> micListState(SerMicIndexInfo serMicIndexInfo);

        /**
         * 查询用户剩余时间是否足够排麦，不够的话弹窗
         *
         * @param requestSearch
         * @return
         */
        Observable<HttpResponse<Map<String, Integer>>> getLevelDays(RadioDaysRequest requestSearch);

        /**
         * 繳費及開啟電台
         *
         * @return
         */
        Observable<HttpResponse<Object>> micPay();

        /**
         * 關閉、開啟電台類型
         *
         * @param micRecordRequest
         * @return
         */
        Observable<HttpResponse<MicRecord>> micRecord(MicRecordRequest micRecordRequest);

        /**
         * 購買步驟
         *
         * @param radioBuyRequest
         * @return
         */
        Observable<HttpResponse<Integer>> radioBuy(RadioBuyRequest radioBuyRequest);


        /**
         * 课程类型
         *
         * @param radioTypeRequest
         * @return
         */
        Observable<HttpResponse<Integer>> radioType(RadioTypeRequest radioTypeRequest);


        /**
         * 关注用户
         *
         * @param focusRequest
         * @return
         */
        Observable<HttpResponse<Integer>> addFocus(FocusRequest focusRequest);


        /**
         * 取消关注
         *
         * @param focusRequest
         * @return
         */
        Observable<HttpResponse<Integer>> cancelFocus(FocusRequest focusRequest);

        /**
         * 判断是否关注
         *
         * @param focusListRequest
         * @return
         */
        Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusListRequest);


        /**
         * 设置管理员
         *
         * @param micAdminRequest
         * @return
         */
        Observable<HttpResponse<Object>> micAdmin(MicAdminRequest micAdminRequest);


        /**
         * 话题
         *
         * @param updateRoomCategory
         * @return
         */
        Observable<HttpResponse<Integer>> updateRoomCategory(UpdateRoomCategory updateRoomCategory);


        /**
         * 魔法棒
         *
         * @param magicConsumeRequest
         * @return
         */
        Observable<HttpResponse<Object>> magicConsume(MagicConsumeRequest magicConsumeRequest);


        /**
         * 查询用户自己的财富值
         *
         * @return
         */
        Observable<HttpResponse<UserWealthInfo>> findUserWealth();


        /**
         * 查询用户的礼物列表
         *
         * @return
         */
        Observable<HttpResponse<Goods>> findUserGifts();

        /**
         * Looks up goods by a FindGoodsRequest, unlike findUserGifts, which takes no arguments;
         * both are typed by Goods items.
         */
        Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest findGoodsRequest);


        /**
         * 发送订单
         *
         * @param sendPresentRequest
         * @return
         */
        Observable<HttpResponse<Object>> sendPresent(SendPresentRequest sendPresentRequest);

        /**
         * 赠送礼物
         *
         * @param sendPresentRequest
         * @return
         */
        Observable<HttpResponse<Object>> userGiveGift(SendPresentRequest sendPresentRequest);


        /**
         * 麦位互动
         *
         * @param micGameRequest
         * @return
         */
        Observable<HttpResponse<Object>> micGame(MicGameRequest micGameRequest);

        /**
         * 愛心寶盒存錢罐獲取寶箱列表
         *
         * @return
         */
        Observable<HttpResponse<AwardPoolInfo>> boxList();

        /**
         * 点击开箱
         *
         * @return
         */
        Observable<HttpResponse<AwardPoolInfo>> boxOpen(BoxOpenRequest boxOpenRequest);

        /**
         * 存钱罐超级特权开箱
         *
         * @return
         */
        Observable<HttpResponse<AwardPoolInfo>> boxOpenSuper(BoxOpenRequest boxOpenRequest);

        /**
         * 历史开箱记录
         *
         * @return
         */
        Observable<HttpResponse<BoxRecord>> boxHistory(BoxHistoryRequest boxHistoryRequest);

        /**
         * 历史开箱记录（超级特权获取超级藏品 开箱记录）
         *
         * @return
         */
        Observable<HttpResponse<BoxRecord>> boxHistorySuper(BoxHistoryRequest boxHistoryRequest);

        /**
         * 宝箱奖品池(超级特权)
         *
         * @return
         */
        Observable<HttpResponse<AwardPoolInfo>> boxListSuper();

        /**
         * 抢红包
         *
         * @param grabRedPacketRequest
         * @return
         */
        Observable<HttpResponse<Object>> grabRedPacket(RedPacketRequest grabRedPacketRequest);

        /**
         * 踢人
         *
         * @param kickUserRequest
         * @return
         */
        Observable<HttpResponse<Object>> kickUser(KickUserRequest kickUserRequest);


    }
}
