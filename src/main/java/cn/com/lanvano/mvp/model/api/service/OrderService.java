/*
 * Retrofit endpoints for gift lookup, paying orders, sending presents and in-app recharge, each a
 * POST returning an Observable.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.order.request.FindGiftInfoRequest;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;
import cn.com.lanvano.mvp.model.bean.order.request.RechargeRequest;
import cn.com.lanvano.mvp.model.bean.order.request.SendPresentRequest;
import cn.com.lanvano.mvp.model.bean.order.response.AlipayResponse;
import cn.com.lanvano.mvp.model.bean.order.response.WxResponse;
import cn.com.lanvano.mvp.model.bean.present.response.Present;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderService {

    /**
     * 查询礼物信息
     * @return Observable<HttpResponse<Present>>
     */
    @POST("http://api.voiceapp.example/order/findGiftInfo")
    Observable<HttpResponse<Present>> findGiftInfo(@Body FindGiftInfoRequest request);

    /**
     * payOrder and sendPresent post to the same endpoint with different body types, so the server
     * tells them apart only by the serialized fields.
     */
    @POST("http://api.voiceapp.example/order/payOrder")
    Observable<HttpResponse<Object>> payOrder(@Body PayOrderRequest payOrderRequest);

    @POST("http://api.voiceapp.example/order/payOrder")
    Observable<HttpResponse<Object>> sendPresent(@Body SendPresentRequest sendPresentRequest);

    /**
     * alipayRecharge and wxRecharge share one endpoint and RechargeRequest, and differ only in the
     * declared payload type. Callers must pick the method whose response type matches what the
     * server returns for that request.
     */
    @POST("http://api.voiceapp.example/recharge/app")
    Observable<HttpResponse<AlipayResponse>> alipayRecharge(@Body RechargeRequest rechargeRequest);

    @POST("http://api.voiceapp.example/recharge/app")
    Observable<HttpResponse<WxResponse>> wxRecharge(@Body RechargeRequest rechargeRequest);
}
