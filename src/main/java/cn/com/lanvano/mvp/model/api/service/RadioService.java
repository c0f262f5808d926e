package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.income.response.GuardRecord;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioBuyRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioDaysRequest;
import cn.com.lanvano.mvp.model.bean.radio.request.RadioTypeRequest;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 电台服务
 */
public interface RadioService {

    /**
     * 开通专属电台
     *  @param request
     * @return
     */
    @POST("http://api.voiceapp.example/radio/buy")
    Observable<HttpResponse<Integer>> radioBuy(@Body RadioBuyRequest request);


    /**
     * 查询或操作专属电台
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/radio/type")
    Observable<HttpResponse<Integer>> radioType(@Body RadioTypeRequest request);

    /**
     * 查询数量
     * @return
     */
    @POST("http://api.voiceapp.example/radio/days")
    Observable<HttpResponse<Map<String,Integer>>> getLevelDays(@Body RadioDaysRequest request);

    /**
     * 电台守护榜单
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/radio/list")
    Observable<HttpResponse<GuardRecord>> radioList(@Body PageRequest request);






}
