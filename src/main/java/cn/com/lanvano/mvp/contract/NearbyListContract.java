/*
 * Declares the MVP pair for a nearby people list that can also look up rooms. Model calls return
 * RxJava Observables of HttpResponse; nearby takes no request and wraps NearbyPeople, which
 * onGetNearbyListSuc receives as a List.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyListContract {
  interface View extends IView {
    Activity getFragmentActivity();
    void onGetNearbyListSuc(List<NearbyPeople> nearbyPeoples);
    void setRoomInfoPreCheckResult(RoomInfo roomInfo);

    void showRefreshing();

    void hideRefreshing();
  }

  interface Model extends IModel {
    /**
     * roomInfo wraps RoomInfo, the type setRoomInfoPreCheckResult takes.
     */
    Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest request);
    Observable<HttpResponse<String>> validRoom(ValidRoomRequest request);
    Observable<HttpResponse<NearbyPeople>> nearby();
  }
}
