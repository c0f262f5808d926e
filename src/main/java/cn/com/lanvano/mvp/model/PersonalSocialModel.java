/*
 * Model for the personal social screen, scoped to a fragment; it holds a repository manager, Gson
 * and Application but declares no data calls.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PersonalSocialContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
public class PersonalSocialModel extends BaseModel implements PersonalSocialContract.Model {
    /**
     * Package-private so the injector can assign it; it is null before injection and again after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public PersonalSocialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
