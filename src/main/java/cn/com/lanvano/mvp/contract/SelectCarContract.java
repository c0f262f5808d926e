/*
 * Combines goods lookup and ordering. The Model finds goods by request and places an order with
 * payOrder. The View receives the goods list tagged with an int type, and a message string when
 * giving succeeds.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SelectCarContract {
    interface View extends IView {
        void onGiveSuccess(String message);
        void setDressUp(int type, List<Goods> dressUps);
    }

    interface Model extends IModel {
        Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest findGoodsRequest);

        /**
         * 发送订单
         * @param payOrderRequest
         * @return
         */
        Observable<HttpResponse<Object>> payOrder(PayOrderRequest payOrderRequest);
    }
}
