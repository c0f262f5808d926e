/*
 * Declares the MVP pair for a friends screen that loads follow and fan lists and looks up rooms.
 * Model calls return RxJava Observables of HttpResponse; roomInfo yields RoomInfo, the type
 * setRoomInfoPreCheckResult takes.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MsgFriendsContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onLoadMemberSuc(List<MemberListResponse> memberList);
    void setRoomInfoPreCheckResult(RoomInfo roomInfo);

    void showRefreshing();

    void hideRefreshing();

    Activity getFragmentActivity();
  }

  interface Model extends IModel {
    Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest request);
    Observable<HttpResponse<MemberListResponse>> fansList();

    Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request);
    /**
     * validRoom takes a ValidRoomRequest and yields a String payload, as in the other contracts
     * that pair it with roomInfo.
     */
    Observable<HttpResponse<String>> validRoom(ValidRoomRequest request);
  }
}
