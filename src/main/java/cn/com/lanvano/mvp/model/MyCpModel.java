/*
 * Keeps the repository manager handed to BaseModel and holds Gson and Application references,
 * which onDestroy releases after the base cleanup.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MyCpContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class MyCpModel extends BaseModel implements MyCpContract.Model {
    Gson mGson;
    Application mApplication;

    /**
     * Only the repository manager arrives through the constructor; Gson and Application are
     * assigned afterward by MyCpModel_MembersInjector.
     */
    public MyCpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
