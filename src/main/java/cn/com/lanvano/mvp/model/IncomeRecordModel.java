/*
 * Serves the income record data behind IncomeRecordContract.Model. findMyIncomeList passes a page
 * request to the UserService Retrofit interface that the repository manager returns, and it hands
 * the resulting Observable back unchanged. mGson and mApplication are set after construction by
 * IncomeRecordModel_MembersInjector and cleared again in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.IncomeRecordContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.income.response.IncomeRecord;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class IncomeRecordModel extends BaseModel implements IncomeRecordContract.Model {
    Gson mGson;
    Application mApplication;

    public IncomeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<IncomeRecord>> findMyIncomeList(PageRequest body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findMyIncomeList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
