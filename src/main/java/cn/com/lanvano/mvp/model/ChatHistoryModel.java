/*
 * Model with no data methods of its own. It keeps the repository manager through BaseModel and
 * holds Gson and Application fields that the members injector fills after construction. onDestroy
 * clears them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ChatHistoryContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@FragmentScope
@SuppressWarnings("all")
public class ChatHistoryModel extends BaseModel implements ChatHistoryContract.Model {

    /**
     * Package-private so ChatHistoryModel_MembersInjector can assign it.
     */
    Gson mGson;
    Application mApplication;

    public ChatHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
