/*
 * Room ranking model with four request methods: roomCharm and roomCon rankings, each per day and
 * per week, all through the sort Retrofit service. Each one forwards its RoomConDayRequest
 * unchanged and returns the service's Observable of RankListData wrapped in HttpResponse. Gson and
 * Application fields are injected after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomRankListContract;
import cn.com.lanvano.mvp.model.api.service.SortService;
import cn.com.lanvano.mvp.model.bean.room_rank_list.request.RoomConDayRequest;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class RoomRankListModel extends BaseModel implements RoomRankListContract.Model {
    Gson mGson;
    Application mApplication;

    public RoomRankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<RankListData>> roomCharmDay(RoomConDayRequest request) {
        // All four methods accept RoomConDayRequest, including the charm and week calls, so
        // callers build the same request type whichever ranking they pick.
        return mRepositoryManager.obtainRetrofitService(SortService.class).roomCharmDay(request);
    }

    @Override
    public Observable<HttpResponse<RankListData>> roomCharmWeek(RoomConDayRequest request) {
        return mRepositoryManager.obtainRetrofitService(SortService.class).roomCharmWeek(request);
    }

    @Override
    public Observable<HttpResponse<RankListData>> roomConDay(RoomConDayRequest request) {
        return mRepositoryManager.obtainRetrofitService(SortService.class).roomConDay(request);
    }

    @Override
    public Observable<HttpResponse<RankListData>> roomConWeek(RoomConDayRequest request) {
        return mRepositoryManager.obtainRetrofitService(SortService.class).roomConWeek(request);
    }
}
