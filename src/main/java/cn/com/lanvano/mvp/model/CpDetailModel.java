/*
 * Forwards the cpRemove, cpInfo, cpSetLock, cpEditName and cpPraise calls to the CPService
 * Retrofit interface. Each method passes its request bean through unchanged and returns the
 * service's HttpResponse Observable without mapping or subscribing. The service is obtained from
 * BaseModel's repository manager on each call. Gson and Application are assigned after
 * construction by the members injector and cleared in onDestroy; none of the forwarding methods
 * use them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.contract.CpDetailContract;
import cn.com.lanvano.mvp.model.api.service.CPService;
import cn.com.lanvano.mvp.model.bean.cp.request.CpEditNameRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpIndexRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpPraiseRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpRemoveRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSetLockRequest;
import cn.com.lanvano.mvp.model.bean.cp.response.CpIndexBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class CpDetailModel extends BaseModel
        implements CpDetailContract.Model {
    /**
     * Package-private so CpDetailModel_MembersInjector can write it.
     */
    Gson mGson;
    Application mApplication;

    public CpDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<CpInfo>> cpRemove(CpRemoveRequest cpRemoveRequest) {
        // The payload type is CpInfo, unlike cpInfo below, which returns CpIndexBean.
        return mRepositoryManager.obtainRetrofitService(CPService.class).cpRemove(cpRemoveRequest);
    }

    @Override
    public Observable<HttpResponse<CpIndexBean>> cpInfo(CpIndexRequest cpIndexRequest) {
        return mRepositoryManager.obtainRetrofitService(CPService.class).cpInfo(cpIndexRequest);
    }

    @Override
    public Observable<HttpResponse<Object>> cpSetLock(CpSetLockRequest cpSetLockRequest) {
        // The response payload is typed only as Object, so callers get no typed content from it.
        return mRepositoryManager.obtainRetrofitService(CPService.class).cpSetLock(cpSetLockRequest);
    }

    @Override
    public Observable<HttpResponse<Integer>> cpEditName(CpEditNameRequest cpEditNameRequest) {
        // cpEditName and cpPraise both declare an Integer payload.
        return mRepositoryManager.obtainRetrofitService(CPService.class).cpEditName(cpEditNameRequest);
    }

    @Override
    public Observable<HttpResponse<Integer>> cpPraise(CpPraiseRequest cpPraiseRequest) {
        return mRepositoryManager.obtainRetrofitService(CPService.class).cpPraise(cpPraiseRequest);
    }
}
