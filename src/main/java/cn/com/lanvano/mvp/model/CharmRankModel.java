/*
 * Fetches rank lists through SortService. Four methods cover monthly and weekly charm and
 * contribution. Each asks the repository manager for the SortService Retrofit interface and
 * returns its Observable as is. Gson and Application are set after construction by
 * CharmRankModel_MembersInjector and cleared in onDestroy; none of the rank methods read them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.CharmRankContract;
import cn.com.lanvano.mvp.model.api.service.SortService;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class CharmRankModel extends BaseModel
    implements CharmRankContract.Model {
    /**
     * Package-private so the members injector in the same package can assign it directly.
     */
    Gson mGson;
    Application mApplication;

    public CharmRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //================================ 魅力榜 ==================================================


    @Override
    public Observable<HttpResponse<RankListData>> monothCharm() {
        // The service is looked up on every call instead of being kept in a field. The Observable
        // is returned unsubscribed, so no request goes out until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(SortService.class).monthCharm();
    }

    @Override
    public Observable<HttpResponse<RankListData>> monthContribution() {
        return mRepositoryManager.obtainRetrofitService(SortService.class).monthContribution();
    }


    @Override
    public Observable<HttpResponse<RankListData>> weekCharm() {
        return mRepositoryManager.obtainRetrofitService(SortService.class).weekCharm();
    }

    @Override
    public Observable<HttpResponse<RankListData>> weekContribution() {
        return mRepositoryManager.obtainRetrofitService(SortService.class).weekContribution();
    }

    //=========================================================================================


}
