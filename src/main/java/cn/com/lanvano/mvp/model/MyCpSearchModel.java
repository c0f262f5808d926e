/*
 * Sends three CP requests through CPService: a search built from a CpSearchRequest, an approval
 * submission, and a check of approval status. Each method obtains the service from the repository
 * manager inherited from BaseModel and returns that service's Observable as is. No threading,
 * mapping or error handling is added here. The Gson and Application fields are set after
 * construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.contract.MyCpSearchContract;
import cn.com.lanvano.mvp.model.api.service.CPService;
import cn.com.lanvano.mvp.model.bean.cp.request.CpAprovalRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSearchRequest;
import cn.com.lanvano.mvp.model.bean.cp.response.MyCpBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class MyCpSearchModel extends BaseModel implements MyCpSearchContract.Model {
    Gson mGson;
    Application mApplication;

    public MyCpSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<MyCpBean>> cpSearch(CpSearchRequest cpSearchRequest) {
        // The service is fetched from the repository manager on each call instead of being kept in
        // a field; whether the same instance comes back is up to the manager.
        return mRepositoryManager
                .obtainRetrofitService(CPService.class)
                .cpSearch(cpSearchRequest);
    }

    @Override
    public Observable<HttpResponse<CpInfo>> cpAproval(CpAprovalRequest cpAprovalRequest) {
        return mRepositoryManager
                .obtainRetrofitService(CPService.class)
                .cpAproval(cpAprovalRequest);
    }

    @Override
    public Observable<HttpResponse<Boolean>> cpIsAproval() {
        // Takes no request object; the result arrives as a Boolean inside HttpResponse.
        return mRepositoryManager
                .obtainRetrofitService(CPService.class)
                .cpIsAproval();
    }
}
