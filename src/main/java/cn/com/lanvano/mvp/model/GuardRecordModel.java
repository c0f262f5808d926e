/*
 * Fetches a paged GuardRecord result by passing a PageRequest to RadioService.radioList, which it
 * obtains from the repository manager's Retrofit service. Its Gson and Application fields are set
 * after construction by GuardRecordModel_MembersInjector and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GuardRecordContract;
import cn.com.lanvano.mvp.model.api.service.RadioService;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.income.response.GuardRecord;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class GuardRecordModel extends BaseModel implements GuardRecordContract.Model {

    Gson mGson;
    Application mApplication;

    public GuardRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<GuardRecord>> radioList(PageRequest request) {
        // The PageRequest is forwarded unchanged, so paging values are chosen entirely by the
        // caller.
        return mRepositoryManager.obtainRetrofitService(RadioService.class).radioList(request);
    }
}
