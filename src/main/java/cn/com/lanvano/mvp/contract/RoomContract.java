/*
 * Defines the room screen contract. The View exposes its Activity and current RoomInfo, and it
 * receives updates for mic slots, online count, chat-room join failures, renames, background
 * changes and refreshed room details. The Model issues the matching network requests, each as an
 * Observable of HttpResponse. The IM chat-room types come from the NetEase NIM SDK. genToken
 * answers with a String token rather than a room object.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.ClearCharmRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicClearRequest;
import cn.com.lanvano.mvp.model.bean.room.MicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.GenTokenRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateBgImgRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomNameRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import io.reactivex.Observable;

public interface RoomContract {
    interface View extends IView {

        Activity getActivity();

        /**
         * Returns the RoomInfo the View currently holds.
         */
        RoomInfo getCurRoomInfo();

        //更新麦位信息
        void onFetchMicIndexSuc(MicIndexInfo micIndexInfo);

        /**
         * Takes the SDK's ChatRoomInfo whole rather than a plain number.
         */
        void updateRoomOnlineNum(ChatRoomInfo chatRoomInfo);

        //im服务连接状态，加入im房间后，如果掉线需要给出提示
        void joinChatRoomFail(int code);

        //进入聊天室异常
        void joinChatRoomError();


        /**
         * Tells the View to quit the room, with no reason or code attached.
         */
        void quitRoom();

        //修改房间名称成功
        void onUpdateRoomNameSuc(String roomName);

        /**
         * Reports a successful background change by its numeric image id, not by a URL.
         */
        void onUpdateBgImgSuc(int imgId);

        //重新请求房间详情后更新UI
        void onUpdateRoomInfoSuc(RoomInfo roomInfo);

        /**
         * Delivers a String token on success.
         */
        void onGetRecommendRoomSuc(String token);
    }

    interface Model extends IModel {
        /**
         * 更新房间背景图
         *
         * @param updateBgImgRequest
         * @return
         */
        Observable<HttpResponse<Object>> updateBgImg(UpdateBgImgRequest updateBgImgRequest);

        /**
         * 修改房间名
         *
         * @param updateRoomNameRequest
         * @return
         */
        Observable<HttpResponse<Object>> updateRoomName(UpdateRoomNameRequest updateRoomNameRequest);

        /**
         * Fetches a page of hot rooms, with RoomListItemInfo as the HttpResponse type parameter.
         */
        Observable<HttpResponse<RoomListItemInfo>> hotRoomList(PageRequest pageRequest);


        /**
         * 拉取房间信息
         *
         * @param roomInfoRequest
         * @return
         */
        Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest roomInfoRequest);


        /**
         * IM聊天室加入失败主动请求接口获取token重连
         *
         * @param genTokenRequest
         * @return
         */
        Observable<HttpResponse<String>> genToken(GenTokenRequest genTokenRequest);


        /**
         * 移除麦位
         *
         * @param micClearRequest
         * @return
         */
        Observable<HttpResponse<Object>> micClear(MicClearRequest micClearRequest);

        /**
         * 清除魅力值
         *
         * @param clearCharmRequest
         * @return
         */
        Observable<HttpResponse<Object>> clearGiftCount(ClearCharmRequest clearCharmRequest);


    }
}
