/*
 * Fragment-scoped model that returns FamilyData for the current week and for the last week from
 * the SortService Retrofit interface, obtained through the repository manager. Its Gson and
 * Application fields are set by GuildModel_MembersInjector and set to null in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GuildContract;
import cn.com.lanvano.mvp.model.api.service.SortService;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyData;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class GuildModel extends BaseModel implements GuildContract.Model {

    Gson mGson;
    Application mApplication;

    public GuildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<FamilyData>> familyCurrentWeek() {
        return mRepositoryManager.obtainRetrofitService(SortService.class).familyCurrentWeek();
    }

    @Override
    public Observable<HttpResponse<FamilyData>> familyLastWeek() {
        // Has the same response type as the current-week call, so one handler can process either
        // week.
        return mRepositoryManager.obtainRetrofitService(SortService.class).familyLastWeek();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
