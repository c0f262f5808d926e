/*
 * Provides one network call, focusList, which fetches a MemberListResponse through UserService and
 * returns the Observable unchanged. Gson and Application come in through
 * UnKnowListModel_MembersInjector after construction. They are set to null in onDestroy after the
 * base cleanup.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.UnKnowListContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.user.request.FocusListRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class UnKnowListModel extends BaseModel implements UnKnowListContract.Model {
    /**
     * Package-visible so the injector can assign them; null before injection and after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public UnKnowListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<MemberListResponse>> focusList(FocusListRequest focusListRequest) {
        // The request is passed through unchanged; any values it needs must be set by the caller
        // before this point.
        return mRepositoryManager.obtainRetrofitService(UserService.class).focusList(focusListRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
