/*
 * A model with no service calls of its own; it holds the injected Gson and Application until it is
 * destroyed.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.WXEntryContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class WXEntryModel extends BaseModel implements WXEntryContract.Model {
    Gson mGson;
    Application mApplication;

    public WXEntryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears its own fields before the base cleanup, the reverse of the order used by the other
     * models.
     */
    @Override
    public void onDestroy() {
        this.mGson = null;
        this.mApplication = null;
        super.onDestroy();
    }
}
