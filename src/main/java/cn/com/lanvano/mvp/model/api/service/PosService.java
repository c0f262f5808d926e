/*
 * Retrofit endpoint that uploads a location report.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.pos.PosUpReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * posUp posts a PosUpReq body; its payload is typed as Object, so only the HttpResponse envelope
 * carries usable fields.
 */
public interface PosService {

    /**
     * 上传地理位置
     * @param posUpReq
     * @return Observable<HttpResponse>
     */
    @POST("http://api.voiceapp.example/pos/up")
    Observable<HttpResponse<Object>> posUp(@Body PosUpReq posUpReq);



}
