/*
 * Declares Retrofit calls for leaderboards: room charm and contribution rankings by day and week,
 * global contribution and charm rankings for the week and month, and family rankings for this week
 * and last. Each posts to an absolute URL and returns an Observable of HttpResponse carrying the
 * ranking data.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyData;
import cn.com.lanvano.mvp.model.bean.room_rank_list.request.RoomConDayRequest;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SortService {
    //房间魅力排行榜天
    @POST("http://user.service.example/sort/room/chDay")
    Observable<HttpResponse<RankListData>> roomCharmDay(@Body RoomConDayRequest request);
    //房间魅力排行榜周
    @POST("http://user.service.example/sort/room/chWeek")
    Observable<HttpResponse<RankListData>> roomCharmWeek(@Body RoomConDayRequest request);
    //房间贡献排行榜天
    @POST("http://user.service.example/sort/room/conDay")
    Observable<HttpResponse<RankListData>> roomConDay(@Body RoomConDayRequest request);
    //房间贡献排行榜周
    @POST("http://user.service.example/sort/room/conWeek")
    Observable<HttpResponse<RankListData>> roomConWeek(@Body RoomConDayRequest request);
    //周贡献排行
    @POST("http://user.service.example/sort/contribution/week")
    Observable<HttpResponse<RankListData>> weekContribution();
    //本月贡献排行
    @POST("http://user.service.example/sort/contribution/month")
    Observable<HttpResponse<RankListData>> monthContribution();
    //本周魅力排行
    @POST("http://user.service.example/sort/charm/week")
    Observable<HttpResponse<RankListData>> weekCharm();
    //本月魅力排行
    @POST("http://user.service.example/sort/charm/month")
    Observable<HttpResponse<RankListData>> monthCharm();
    //本周家族排行
    @POST("http://user.service.example/sort/family/currentWeek")
    Observable<HttpResponse<FamilyData>> familyCurrentWeek();
    //上周家族排行
    @POST("http://user.service.example/sort/family/lastWeek")
    Observable<HttpResponse<FamilyData>> familyLastWeek();
}
