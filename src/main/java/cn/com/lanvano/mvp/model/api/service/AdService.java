/*
 * Retrofit endpoints that fetch adverts by type and fetch global messages, each posting a
 * serialized request body and returning an Observable of the wrapped response.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.discover.request.ADRequest;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.model.bean.global.request.GlobalMessageRequest;
import cn.com.lanvano.mvp.model.bean.global.response.GlobalMessage;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The absolute URLs in the POST annotations override any Retrofit base URL, and the request is
 * sent again each time the returned Observable is subscribed.
 */
public interface AdService {

    /**
     * 获取活动广告
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/ad/byType")
    Observable<HttpResponse<AD>> getAdByType(@Body ADRequest request);

    /**
     * 获取全局消息
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/ad/msg/get")
    Observable<HttpResponse<GlobalMessage>> getGlobalMsg(@Body GlobalMessageRequest request);

}
