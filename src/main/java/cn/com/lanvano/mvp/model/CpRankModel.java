/*
 * Provides the top-ten CP list by returning CPService's cpListTop10 Observable, obtained from
 * BaseModel's repository manager and returned unchanged. Gson and Application are assigned
 * afterwards by the members injector and cleared in onDestroy; cpListTop10 does not use them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.CpRankContract;
import cn.com.lanvano.mvp.model.api.service.CPService;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.CpRankData;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class CpRankModel extends BaseModel
        implements CpRankContract.Model {
    /**
     * Package-private so CpRankModel_MembersInjector can assign it directly.
     */
    Gson mGson;
    Application mApplication;

    public CpRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<CpRankData>> cpListTop10() {
        // The service is fetched on each call, and no request is sent until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(CPService.class).cpListTop10();
    }
}
