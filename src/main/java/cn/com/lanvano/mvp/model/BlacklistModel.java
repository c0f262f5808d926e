/*
 * Holds only an injected Gson and Application and declares no data calls of its own; both
 * references are set by field injection and released in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.BlacklistContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class BlacklistModel extends BaseModel implements BlacklistContract.Model {
    /**
     * Package-private for the injector; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public BlacklistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
