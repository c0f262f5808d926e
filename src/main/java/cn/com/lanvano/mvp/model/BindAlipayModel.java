/*
 * Makes the data calls for the bind screen. All four methods get the UserService Retrofit proxy
 * from the repository manager and return its Observable unchanged. validCode and hasPhone match
 * AuthBindModel's calls one for one, while authinfo returns an AuthInfo rather than the AlipayInfo
 * from findCertInfo. Gson and Application are set after construction by field injection and
 * cleared on destroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.BindAlipayContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class BindAlipayModel extends BaseModel implements BindAlipayContract.Model {
    /**
     * Package-private so the injector can set it; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public BindAlipayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Object>> saveCertInfo(RequestBindAlipay reqBind) {
        // saveCertInfo sends the RequestBindAlipay as is; any field checks must happen before this
        // call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveCertInfo(reqBind);
    }

    @Override
    public Observable<HttpResponse<Object>> validCode(ValidCodeRequest req) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).validCode(req);
    }

    @Override
    public Observable<HttpResponse<AuthInfo>> authinfo() {
        // Takes no argument, so the request carries nothing from this side.
        return mRepositoryManager.obtainRetrofitService(UserService.class).authinfo();
    }

    @Override
    public Observable<HttpResponse<String>> hasPhone() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasPhone();
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then clears the injected fields so the Application is no longer
        // referenced from this model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
