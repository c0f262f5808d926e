/*
 * Defines the room list contract. The Model pages hot or categorised rooms and checks a room
 * before entry, and the View receives the list, the pre-entry RoomInfo and loading indicator
 * toggles. Paged requests are typed by the item type RoomListItemInfo, while setRoomList takes a
 * List of it.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.RoomListRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RoomListContract {
    interface View extends IView {
        /**
         * Supplies the Activity the View is attached to.
         */
        Activity getFragmentActivity();

        //设置房间列表数据
        void setRoomList(List<RoomListItemInfo> roomList);

        //进入房间前的校验
        void setRoomInfoPreCheckResult(RoomInfo roomInfo);

        /**
         * Shows a loading indicator; hideLoading is its counterpart.
         */
        void showLoading();

        void hideLoading();
    }

    /**
     * validRoom answers with a String and roomInfo with a RoomInfo; only the latter has a matching
     * View callback, setRoomInfoPreCheckResult.
     */
    interface Model extends IModel {
        /**
         * 推荐
         *
         * @param pageRequest
         * @return
         */
        Observable<HttpResponse<RoomListItemInfo>> hotRoomList(PageRequest pageRequest);

        /**
         * 分类
         *
         * @param roomListRequest
         * @return
         */
        Observable<HttpResponse<RoomListItemInfo>> roomList(RoomListRequest roomListRequest);

        /**
         * 校验房间是否有效
         *
         * @param validRoomRequest
         * @return
         */
        Observable<HttpResponse<String>> validRoom(ValidRoomRequest validRoomRequest);

        /**
         * 获取房间信息 ，用来判断用户是否能进房间
         *
         * @param roomInfoRequest
         * @return
         */
        Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest roomInfoRequest);
    }
}
