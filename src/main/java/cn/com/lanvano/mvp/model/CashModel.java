/*
 * Makes the cash screen's calls through two service interfaces from one repository manager.
 * cashLimit goes through CommonService and cash through UserService, and each returns the
 * service's Observable unchanged. Gson and Application are set by field injection and cleared in
 * onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.CashContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.present.response.CashSetting;
import cn.com.lanvano.mvp.model.bean.user.request.CashRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class CashModel extends BaseModel implements CashContract.Model {
    /**
     * Package-private for field injection; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public CashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<CashSetting>> cashLimit() {
        // Takes no argument, so the settings it returns are not tied to any amount from this side.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).cashLimit();
    }

    @Override
    public Observable<HttpResponse<Integer>> cash(CashRequest req) {
        // The Integer body is passed on unread; what it means is left to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).cash(req);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then drops the injected references held by this model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
