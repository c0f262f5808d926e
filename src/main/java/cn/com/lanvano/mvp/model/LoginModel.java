/*
 * Backs LoginContract.Model with two UserService calls. hasPhone sends no body, while login
 * forwards a LoginRequest and returns a UserInfo payload. Both calls obtain the Retrofit service
 * from the repository manager and return its Observable unchanged. The injected mGson and
 * mApplication are cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.LoginContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.user.request.LoginRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<String>> hasPhone() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasPhone();
    }

    @Override
    public Observable<HttpResponse<UserInfo>> login(LoginRequest body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
