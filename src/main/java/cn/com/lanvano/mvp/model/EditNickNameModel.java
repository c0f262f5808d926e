/*
 * Model for the nickname-editing screen; it adds no data calls of its own and only holds the
 * repository manager from BaseModel plus the injected Gson and Application, which onDestroy clears
 * after BaseModel's own cleanup.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.EditNickNameContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * ================================================
 * Model 层，用于提供数据
 * ================================================
 */
@ActivityScope
public class EditNickNameModel extends BaseModel implements EditNickNameContract.Model {
    Gson mGson;
    Application mApplication;

    public EditNickNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
