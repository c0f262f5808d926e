package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.model.bean.box.reponse.BoxRecord;
import cn.com.lanvano.mvp.model.bean.box.request.BoxHistoryRequest;
import cn.com.lanvano.mvp.model.bean.room.request.BoxOpenRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 宝箱接口
 */
public interface BoxService {


    /**
     * 获取魅力值宝箱奖池内容
     * @return
     */
    @POST("http://api.voiceapp.example/nBox/list")
    Observable<HttpResponse<AwardPoolInfo>> boxList();

    /**
     * 开宝箱
     * @param boxOpenRequest
     * @return
     */
    @POST("http://api.voiceapp.example/nBox/open")
    Observable<HttpResponse<AwardPoolInfo>> boxOpen(@Body BoxOpenRequest boxOpenRequest);

    /**
     * 魅力值宝箱记录
     * @return
     */
    @POST("http://api.voiceapp.example/nBox/history")
    Observable<HttpResponse<BoxRecord>> boxHistory(@Body BoxHistoryRequest historyRequest);


    /**
     * 获取丰收宝箱奖池内容
     * @return
     */
    @POST("http://api.voiceapp.example/newBox/list")
    Observable<HttpResponse<AwardPoolInfo>> newBoxList();

    /**
     * 开丰收宝箱
     * @param boxOpenRequest
     * @return
     */
    @POST("http://api.voiceapp.example/newBox/open")
    Observable<HttpResponse<AwardPoolInfo>> newBoxOpen(@Body BoxOpenRequest boxOpenRequest);

    /**
     * 丰收宝箱记录
     * @return
     */
    @POST("http://api.voiceapp.example/newBox/history")
    Observable<HttpResponse<BoxRecord>> newBoxHistory(@Body BoxHistoryRequest historyRequest);




}
