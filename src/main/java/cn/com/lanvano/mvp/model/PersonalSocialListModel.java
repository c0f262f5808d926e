/*
 * Model for the personal social list screen that declares no requests. It keeps the repository
 * manager through BaseModel and Gson and Application fields that its members injector sets.
 * onDestroy nulls both fields after the base class cleanup.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.PersonalSocialListContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class PersonalSocialListModel extends BaseModel implements PersonalSocialListContract.Model {
    Application mApplication;
    Gson mGson;

    public PersonalSocialListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
