/*
 * Retrofit endpoints for feed posts: listing, viewing, saving, liking and deleting posts, plus
 * commenting, listing comments and fetching or reading comment notices. Each is a POST that
 * returns an Observable and sends on subscription.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentsRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelDetailRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelLikeRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelListRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelSaveRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentNoticeResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentsResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeelService {


    /**
     * Takes no argument, so the request is posted with an empty body.
     */
    @POST("http://api.voiceapp.example/feel/readNotice")
    Observable<HttpResponse<Object>> feelReadNotice();

    /**
     * Like feelLike and feelSave, the payload is typed as Object, so callers should look only at
     * the HttpResponse envelope.
     */
    @POST("http://api.voiceapp.example/feel/comment")
    Observable<HttpResponse<Object>> feelComment(@Body FeelCommentRequest request);

    @POST("http://api.voiceapp.example/feel/commentList")
    Observable<HttpResponse<FeelCommentsResponse>> feelCommentList(@Body FeelCommentsRequest request);

    @POST("http://api.voiceapp.example/feel/like")
    Observable<HttpResponse<Object>> feelLike(@Body FeelLikeRequest request);

    @POST("http://api.voiceapp.example/feel/save")
    Observable<HttpResponse<Object>> feelSave(@Body FeelSaveRequest request);

    /**
     * Parses into the same FeelDetailResponse type that feelDetail uses, so a change to that bean
     * affects both calls.
     */
    @POST("http://api.voiceapp.example/feel/list")
    Observable<HttpResponse<FeelDetailResponse>> feelList(@Body FeelListRequest request);

    @POST("http://api.voiceapp.example/feel/feelDetail")
    Observable<HttpResponse<FeelDetailResponse>> feelDetail(@Body FeelDetailRequest request);

    /**
     * Takes no argument and is posted with an empty body.
     */
    @POST("http://api.voiceapp.example/feel/commentNotice")
    Observable<HttpResponse<FeelCommentNoticeResponse>> feelCommentNotice();

    /**
     * Reuses FeelDetailRequest from feelDetail and reports its result as an Integer payload.
     */
    @POST("http://api.voiceapp.example/feel/delete")
    Observable<HttpResponse<Integer>> feelDelete(@Body FeelDetailRequest request);


}
