/*
 * Model with no data methods of its own. It keeps the repository manager through BaseModel and
 * holds Gson and Application fields that the members injector fills after construction. onDestroy
 * clears them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ComplaintContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
@SuppressWarnings("all")
public class ComplaintModel extends BaseModel
        implements ComplaintContract.Model {
    /**
     * Package-private so ComplaintModel_MembersInjector can assign it.
     */
    Gson mGson;
    Application mApplication;

    public ComplaintModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
