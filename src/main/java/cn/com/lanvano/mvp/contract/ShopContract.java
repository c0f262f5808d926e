/*
 * Pairs a Model payOrder request, which returns an untyped HttpResponse, with a View callback that
 * gets a message String when giving succeeds.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ShopContract {
    interface View extends IView {
        void onGiveSuccess(String message);
    }

    interface Model extends IModel {

        /**
         * 发送订单
         * @param payOrderRequest
         * @return
         */
        Observable<HttpResponse<Object>> payOrder(PayOrderRequest payOrderRequest);
    }
}
