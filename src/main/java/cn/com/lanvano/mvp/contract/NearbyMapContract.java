/*
 * Declares the MVP pair for a nearby map: nearby takes no request and returns an RxJava Observable
 * of HttpResponse wrapping NearbyPeople, which onGetNearbyListSuc receives as a List.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NearbyMapContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onGetNearbyListSuc(List<NearbyPeople> nearbyPeopleList);

  }

  interface Model extends IModel {
    Observable<HttpResponse<NearbyPeople>> nearby();

  }
}
