/*
 * Backs FamilyInAndOutContract.Model with three FamilyService calls: familyList and
 * familyPersonCount with a FamilyBaseRequest, and familyApprove with a FamilyApproveRequest. Each
 * method gets FamilyService from the repository manager and returns its Observable as is, leaving
 * subscription and response checks to the caller. Gson and Application come from
 * FamilyInAndOutModel_MembersInjector after the constructor runs and are reset to null in
 * onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyInAndOutContract;
import cn.com.lanvano.mvp.model.api.service.FamilyService;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyApproveRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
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
public class FamilyInAndOutModel extends BaseModel implements FamilyInAndOutContract.Model {
    Gson mGson;
    Application mApplication;

    public FamilyInAndOutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls familyList, not the familyListNormal used by FamilyDetailModel and
     * FamilyMemberManageModel, though both return FamilyMember.
     */
    @Override
    public Observable<HttpResponse<FamilyMember>> familyList(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyList(request);
    }

    @Override
    public Observable<HttpResponse<Object>> familyApprove(FamilyApproveRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyApprove(request);
    }

    @Override
    public Observable<HttpResponse<FamilyCount>> familyPersonCount(FamilyBaseRequest request) {
        return mRepositoryManager
                .obtainRetrofitService(FamilyService.class).familyPersonCount(request);
    }

    /**
     * Runs BaseModel's cleanup before clearing the two injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
