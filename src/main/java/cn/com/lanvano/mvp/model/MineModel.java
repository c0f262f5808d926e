/*
 * Fetches a UserInfo response by obtaining UserService from the repository manager and returning
 * its Observable unchanged, leaving subscription and threading to the caller. The injected Gson
 * and Application fields are cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MineContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    Gson mGson;
    Application mApplication;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<UserInfo>> userInfo() {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).userInfo();
    }
}
