/*
 * Gives the password-reset screen one network call: resetPwd hands the caller's request to the
 * UserService obtained from the repository manager and returns that Observable unchanged. Gson and
 * Application are set on the fields after construction and cleared in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ResetPwdContract;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.user.request.ResetPwdRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class ResetPwdModel extends BaseModel implements ResetPwdContract.Model {
    /**
     * Package-private so ResetPwdModel_MembersInjector, in the same package, can assign it
     * directly; it is still null while the constructor runs.
     */
    Application mApplication;
    Gson mGson;

    public ResetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<Object>> resetPwd(ResetPwdRequest request) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).resetPwd(request);
    }
}
