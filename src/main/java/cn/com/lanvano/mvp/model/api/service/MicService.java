/*
 * Retrofit endpoints for room microphone seats: seat state, admin setting and admin actions,
 * clearing, game, payment, clearing gift counts and seat records. Each POST returns an Observable
 * that sends on subscription.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.micrecord.request.ClearCharmRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicAdminRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicClearRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicGameRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicRecordRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.request.SetAdminRequest;
import cn.com.lanvano.mvp.model.bean.micrecord.response.MicRecord;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * micListState posts SerMicIndexInfo, a room bean rather than a request bean, so changing that
 * bean also changes this request body.
 */
public interface MicService {


    /**
     * 查询麦位状态
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/mic/listState")
    Observable<HttpResponse<Boolean>> micListState(@Body SerMicIndexInfo request);

    /**
     * 设置管理员
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/mic/setAdmin")
    Observable<HttpResponse<Object>> setAdmin(@Body SetAdminRequest request);


    @POST("http://api.voiceapp.example/mic/admin")
    Observable<HttpResponse<Object>> micAdmin(@Body MicAdminRequest request);

    @POST("http://api.voiceapp.example/mic/clear")
    Observable<HttpResponse<Object>> micClear(@Body MicClearRequest request);

    @POST("http://api.voiceapp.example/mic/game")
    Observable<HttpResponse<Object>> micGame(@Body MicGameRequest request);

    /**
     * Takes no parameter, so Retrofit posts an empty body.
     */
    @POST("http://api.voiceapp.example/mic/pay")
    Observable<HttpResponse<Object>> micPay();

    /**
     * The request type is ClearCharmRequest, even though the endpoint and the method name refer to
     * gift counts.
     */
    @POST("http://api.voiceapp.example/mic/clearGiftCount")
    Observable<HttpResponse<Object>> clearGiftCount(@Body ClearCharmRequest request);

    /**
     * The only call here that parses a typed payload, MicRecord; the others yield Boolean or
     * Object.
     */
    @POST("http://api.voiceapp.example/mic/record")
    Observable<HttpResponse<MicRecord>> micRecord(@Body MicRecordRequest request);

}
