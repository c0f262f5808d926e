/*
 * Offers the three network calls of LoginBindContract.Model. getVeriCode and imgCheck go to
 * CommonService, and userPhoneBind goes to UserService, each through the Retrofit service the
 * repository manager returns when the method is called. Every method forwards its request body and
 * returns the service's Observable with no mapping or error handling, so those are left to the
 * subscriber. The injected mGson and mApplication are released in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.LoginBindContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.model.bean.user.request.UserPhoneBindRequest;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class LoginBindModel extends BaseModel implements LoginBindContract.Model {

    Gson mGson;
    Application mApplication;

    public LoginBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<ImageCode>> getVeriCode(GetVeriCodeRequest body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVeriCode(body);
    }

    @Override
    public Observable<HttpResponse<Boolean>> imgCheck(ImgCheckRequest body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).imgCheck(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<Object>> userPhoneBind(UserPhoneBindRequest body) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).userPhoneBind(body);
    }
}
