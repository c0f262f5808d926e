/*
 * Declares the MVP pair for a nearby screen: posis and posSwitch return RxJava Observables of
 * HttpResponse wrapping Integer, with only posSwitch taking a request; the View callbacks take no
 * arguments.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.PosSwitchRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NearbyContract {
  interface View extends IView {
      void showFirstDialog();
      void onRemoveSuc();
      void setTabData();
  }

  interface Model extends IModel {
    Observable<HttpResponse<Integer>> posis();
    Observable<HttpResponse<Integer>> posSwitch(PosSwitchRequest request);
  }
}
