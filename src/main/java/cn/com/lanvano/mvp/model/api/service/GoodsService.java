package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 头像框和坐骑接口
 */
public interface GoodsService {

    /**
     * 获取头像框配置信息
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/goods/findGoods")
    Observable<HttpResponse<Goods>> findGoods(@Body FindGoodsRequest request);


}
