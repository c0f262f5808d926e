/*
 * Provides the calls of FamilyMemberManageContract.Model, all four going to FamilyService:
 * familyKickOut, setVp with a FamilySetVPRequest, and the member list and member count taking
 * FamilyBaseRequest. Each method looks up FamilyService on the repository manager and returns the
 * Observable without transforming it, so the caller subscribes and inspects HttpResponse. The list
 * and count calls match those in FamilyDetailModel, so a change to FamilyBaseRequest affects both.
 * Gson and Application are injected after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyMemberManageContract;
import cn.com.lanvano.mvp.model.api.service.FamilyService;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyKickOutRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilySetVPRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * ================================================
 * Model 层，用于提供数据
 * ================================================
 */
@ActivityScope
public class FamilyMemberManageModel extends BaseModel implements FamilyMemberManageContract.Model {
    Gson mGson;
    Application mApplication;

    public FamilyMemberManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Object>> familyKickOut(FamilyKickOutRequest request) {
        // familyKickOut and setVp both yield HttpResponse<Object>, so callers can rely only on the
        // wrapper, not on a typed payload.
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).familyKickOut(request);
    }

    @Override
    public Observable<HttpResponse<Object>> setVp(FamilySetVPRequest request) {
        return mRepositoryManager.obtainRetrofitService(FamilyService.class).setVp(request);
    }

    @Override
    public Observable<HttpResponse<FamilyMember>> familyListNormal(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyListNormal(request);
    }

    @Override
    public Observable<HttpResponse<FamilyCount>> familyPersonCount(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyPersonCount(request);
    }

    /**
     * BaseModel cleans up first; the injected references are then released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
