/*
 * Each method asks the repository manager for a Retrofit service interface and returns that
 * service's Observable unchanged, so callers subscribe, choose threads and read the HttpResponse
 * wrapper themselves. The Gson and Application fields are filled by the generated members injector
 * after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MemberListContract;
import cn.com.lanvano.mvp.model.api.service.OrderService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.order.request.PayOrderRequest;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class MemberListModel extends BaseModel implements MemberListContract.Model {
    /**
     * Package-private so MemberListModel_MembersInjector in the same package can assign them; null
     * until injection and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MemberListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> fansList() {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).fansList();
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusListRequest) {
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).focusList(focusListRequest);
    }

    @Override
    public Observable<HttpResponse<Object>> payOrder(PayOrderRequest request) {
        return this.mRepositoryManager.obtainRetrofitService(OrderService.class).payOrder(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
