/*
 * Groups four UserService calls. findCertInfo reads an AlipayInfo, hasPhone returns a String,
 * validCode sends a ValidCodeRequest, and saveCertInfo sends a RequestBindAlipay. Each fetches the
 * service from the repository manager and returns its Observable as is, so any order between the
 * calls is up to the caller. Gson and Application are injected after construction and released in
 * onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.UpdateAlipayContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.model.bean.user.request.ValidCodeRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class UpdateAlipayModel extends BaseModel implements UpdateAlipayContract.Model {
    /**
     * Set by UpdateAlipayModel_MembersInjector after the constructor; null before that and after
     * onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public UpdateAlipayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<AlipayInfo>> findCertInfo() {
        // Takes no argument, so the call sends nothing from this side.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findCertInfo();
    }

    @Override
    public Observable<HttpResponse<String>> hasPhone() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasPhone();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<Object>> saveCertInfo(RequestBindAlipay requestBindAlipay) {
        // Forwards the RequestBindAlipay unchanged; nothing here checks that validCode ran first.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveCertInfo(requestBindAlipay);
    }

    @Override
    public Observable<HttpResponse<Object>> validCode(ValidCodeRequest validCodeRequest) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).validCode(validCodeRequest);
    }
}
