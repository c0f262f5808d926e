/*
 * Serves two level requests, the level configuration and myLevel progress, both through
 * UserService obtained from the inherited repository manager. Each method returns the service's
 * Observable unchanged. The Gson and Application fields are assigned after construction and
 * cleared in onDestroy once the base cleanup has run.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyLevelContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.level.response.LevelConfig;
import cn.com.lanvano.mvp.model.bean.level.response.LevelProgress;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class MyLevelModel extends BaseModel implements MyLevelContract.Model {
    Gson mGson;
    Application mApplication;

    public MyLevelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<LevelConfig>> levelConfig() {
        // No request object is passed, and the service is looked up anew on each call rather than
        // held in a field.
        return mRepositoryManager.obtainRetrofitService(UserService.class).levelConfig();
    }

    @Override
    public Observable<HttpResponse<LevelProgress>> myLevel() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).myLevel();
    }
}
