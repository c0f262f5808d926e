/*
 * Declares the MVP pair for listing presents: findGiftInfo returns an RxJava Observable of
 * HttpResponse wrapping Present, and showMyPresent takes a goodsType int beside the List of
 * Present.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.order.request.FindGiftInfoRequest;
import cn.com.lanvano.mvp.model.bean.present.response.Present;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyPresentContentContract {
  interface View extends IView {
    void showMyPresent(int goodsType,List<Present> presentList);

  }

  interface Model extends IModel {
    Observable<HttpResponse<Present>> findGiftInfo(FindGiftInfoRequest request);

  }
}
