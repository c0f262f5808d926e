/*
 * Activity-scoped model that reads Income and AlipayInfo certification data from UserService,
 * obtained through the repository manager's Retrofit service. The constructor does not set its
 * Gson and Application fields, and onDestroy nulls them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.IncomeContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class IncomeModel extends BaseModel implements IncomeContract.Model {

    Gson mGson;
    Application mApplication;

    public IncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Income>> findMyIncome() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findMyIncome();
    }

    @Override
    public Observable<HttpResponse<AlipayInfo>> findCertInfo() {
        // Returns AlipayInfo, while findMyIncome calls the same UserService method that
        // GiveDiamondModel.findMyIncome uses.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findCertInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
