/*
 * Fragment-scoped model with a single request: kickUser obtains a RoomService from the repository
 * manager and returns its Observable, passing the request through unchanged. Gson and Application
 * are injected into package-visible fields after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.OnlineMemberContract;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.bean.room.request.KickUserRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@FragmentScope
public class OnlineMemberModel extends BaseModel implements OnlineMemberContract.Model {
    Application mApplication;
    Gson mGson;

    public OnlineMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body is typed as Object, so no specific payload shape is declared for this call.
     */
    @Override
    public Observable<HttpResponse<Object>> kickUser(KickUserRequest kickUserRequest) {
        return this.mRepositoryManager.obtainRetrofitService(RoomService.class).kickUser(kickUserRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
