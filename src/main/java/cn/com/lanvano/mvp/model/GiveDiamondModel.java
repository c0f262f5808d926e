/*
 * Wraps three UserService calls, reached through the repository manager's Retrofit service:
 * reading income, looking up a user's basic info, and exchanging diamonds to a user. Each method
 * returns the service's Observable unchanged, so errors and threading are left to whoever
 * subscribes. The Gson and Application fields are set by GiveDiamondModel_MembersInjector and
 * cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GiveDiamondContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.user.request.BaseUserInfoRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ExchargeDiamondToUserRequest;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class GiveDiamondModel extends BaseModel implements GiveDiamondContract.Model {
    Gson mGson;
    Application mApplication;

    public GiveDiamondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Income>> findMyIncome() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).findMyIncome();
    }

    @Override
    public Observable<HttpResponse<BaseUserInfo>> baseUserInfo(BaseUserInfoRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).baseUserInfo(request);
    }

    @Override
    public Observable<HttpResponse<Object>> exchargeDiamondToUser(ExchargeDiamondToUserRequest request) {
        // The response body is typed as Object, so no specific result type is decoded for callers.
        return mRepositoryManager.obtainRetrofitService(UserService.class).exchargeDiamondToUser(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
