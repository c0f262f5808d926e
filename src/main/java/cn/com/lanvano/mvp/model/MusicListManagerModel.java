/*
 * Activity-scoped model with no network calls of its own: it holds injected Gson and Application
 * references and, in onDestroy, runs the base teardown and then clears both fields.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MusicListManagerContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class MusicListManagerModel extends BaseModel implements MusicListManagerContract.Model {
    Gson mGson;
    Application mApplication;

    public MusicListManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
