/*
 * Fetches the newest version for the about-us screen. queryaNewVersion gets the CommonService
 * Retrofit proxy from the repository manager and returns its Observable unchanged, with no mapping
 * or caching. The Gson and Application fields are set by field injection after construction and
 * cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.AboutUsContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.bean.common.request.QueryaNewVersionRequest;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    /**
     * Package-private, so the injector in this package can assign it; it is null until injection
     * runs and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Version>> queryaNewVersion(QueryaNewVersionRequest req) {
        // Each call asks the repository manager for the service proxy again, so whether the same
        // proxy is reused is up to IRepositoryManager.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryaNewVersion(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
