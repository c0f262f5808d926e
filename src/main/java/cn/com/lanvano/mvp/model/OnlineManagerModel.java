/*
 * Model for the online manager screen that declares no requests of its own. It holds only the
 * repository manager passed to BaseModel plus Gson and Application fields. Those fields are set
 * after construction by its members injector and nulled in onDestroy after the base cleanup.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.OnlineManagerContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class OnlineManagerModel extends BaseModel implements OnlineManagerContract.Model {
    Application mApplication;
    Gson mGson;

    public OnlineManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
