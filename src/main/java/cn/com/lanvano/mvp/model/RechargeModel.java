/*
 * Activity-scoped model for recharging, with four network calls. wxRecharge and alipayRecharge
 * send the same RechargeRequest through OrderService. findUserWealth goes through UserService, and
 * rechargeConfig goes through CommonService. Each method fetches the Retrofit service from the
 * repository manager on every call and returns its Observable untouched. Subscription, threading
 * and HttpResponse unwrapping are left to the caller.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RechargeContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.common.request.RechargeConfigRequest;
import cn.com.lanvano.mvp.model.bean.order.request.RechargeRequest;
import cn.com.lanvano.mvp.model.bean.order.response.AlipayResponse;
import cn.com.lanvano.mvp.model.bean.order.response.WxResponse;
import cn.com.lanvano.mvp.model.bean.present.response.RechargeSetting;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class RechargeModel extends BaseModel implements RechargeContract.Model {
    Gson mGson;
    Application mApplication;

    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same request type as alipayRecharge; only the endpoint and the WxResponse body type differ.
     */
    @Override
    public Observable<HttpResponse<WxResponse>> wxRecharge(RechargeRequest rechargeRequest) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .wxRecharge(rechargeRequest);
    }

    @Override
    public Observable<HttpResponse<AlipayResponse>> alipayRecharge(RechargeRequest rechargeRequest) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .alipayRecharge(rechargeRequest);
    }

    /**
     * Takes no arguments and returns the UserWealthInfo wrapped in HttpResponse.
     */
    @Override
    public Observable<HttpResponse<UserWealthInfo>> findUserWealth() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .findUserWealth();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after base cleanup; no method in this class reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<RechargeSetting>> rechargeConfig(RechargeConfigRequest rechargeConfigRequest) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .rechargeConfig(rechargeConfigRequest);
    }
}
