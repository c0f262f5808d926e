/*
 * Declares the MVP pair for the main screen under the arms IView and IModel interfaces: View
 * exposes UI callbacks and Model exposes requests, each returning an RxJava Observable of
 * HttpResponse that wraps its payload type. Model payloads line up with View parameters by type:
 * queryaNewVersion wraps Version, which showUpgradeDialog takes, and roomInfo and getUserRoomInfo
 * wrap RoomInfo, which setRoomInfoPreCheckResult takes.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.QueryaNewVersionRequest;
import cn.com.lanvano.mvp.model.bean.common.request.SysConfigRequest;
import cn.com.lanvano.mvp.model.bean.global.request.GlobalMessageRequest;
import cn.com.lanvano.mvp.model.bean.global.response.GlobalMessage;
import cn.com.lanvano.mvp.model.bean.home_page.response.UserHomePageData;
import cn.com.lanvano.mvp.model.bean.pos.PosUpReq;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioTypeRequest;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateOnlineCountRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;
import cn.com.lanvano.mvp.model.bean.user.request.UserExistCheck;
import cn.com.lanvano.mvp.model.bean.user.request.UserIndexRequest;
import cn.com.lanvano.mvp.model.bean.user.response.HasUserResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setUnreadMessage();
    Activity getActivity();
    void showIndulgeDialog();
    void showUpgradeDialog(Version version);
    void setRoomInfoPreCheckResult(RoomInfo roomInfo);
  }

  interface Model extends IModel {
    /**
     * radioType and getSystemConfig both wrap an Integer payload.
     */
    Observable<HttpResponse<Integer>> radioType(RadioTypeRequest request);
    /**
     * posUp and updateRoomOnlineNum carry only an Object payload.
     */
    Observable<HttpResponse<Object>> posUp(PosUpReq req);
    /**
     * micListState takes a SerMicIndexInfo as its request and wraps a Boolean payload.
     */
    Observable<HttpResponse<Boolean>> micListState(SerMicIndexInfo request);
    Observable<HttpResponse<Version>> queryaNewVersion(QueryaNewVersionRequest request);
    Observable<HttpResponse<Object>> updateRoomOnlineNum(UpdateOnlineCountRequest request);
    Observable<HttpResponse<Integer>> getSystemConfig(SysConfigRequest request);
    /**
     * getUserRoomInfo takes no request, unlike roomInfo below, which needs a RoomInfoRequest.
     */
    Observable<HttpResponse<RoomInfo>> getUserRoomInfo();
    Observable<HttpResponse<GlobalMessage>> getGlobalMsg(GlobalMessageRequest request);
    /**
     * validRoom wraps a String payload, as does hasPhone, which takes no request.
     */
    Observable<HttpResponse<String>> validRoom(ValidRoomRequest request);
    Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request);
    /**
     * userInfo takes no request and wraps UserInfo.
     */
    Observable<HttpResponse<UserInfo>>userInfo();
    Observable<HttpResponse<HasUserResponse>> hasUser(UserExistCheck request);
    Observable<HttpResponse<UserHomePageData>> getUserIndex(UserIndexRequest request);
    Observable<HttpResponse<String>> hasPhone();
  }
}
