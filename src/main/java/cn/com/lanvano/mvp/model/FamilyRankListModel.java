/*
 * Asks the remote FamilyService for a boolean permissions result through the repository manager's
 * Retrofit service. On destroy it clears its Gson and Application references. Both fields are set
 * after construction by FamilyRankListModel_MembersInjector.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyRankListContract;
import cn.com.lanvano.mvp.model.api.service.FamilyService;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class FamilyRankListModel extends BaseModel implements FamilyRankListContract.Model {

    Gson mGson;
    Application mApplication;

    public FamilyRankListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<HttpResponse<Boolean>> familyPermissions() {
        // The Observable from the service is passed back unchanged, so the request runs only when
        // a subscriber subscribes.
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).familyPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
