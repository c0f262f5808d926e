/*
 * Model for the room background screen that declares no requests of its own; it holds the
 * repository manager plus injected Gson and Application and nulls both fields in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomBackgroundContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class RoomBackgroundModel extends BaseModel implements RoomBackgroundContract.Model {
    /**
     * Package-private so the injector in this package can assign it after construction.
     */
    Application mApplication;
    Gson mGson;

    public RoomBackgroundModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
