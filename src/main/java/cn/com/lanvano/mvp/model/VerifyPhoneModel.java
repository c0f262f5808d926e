/*
 * Backs the phone verification screen with two calls to the common service. getVeriCode requests a
 * verification code and returns an ImageCode. imgCheck checks an image code and returns a Boolean.
 * Both hand over the request unchanged and return the service's Observable as is.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.VerifyPhoneContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class VerifyPhoneModel extends BaseModel implements VerifyPhoneContract.Model {
    Gson mGson;
    Application mApplication;

    public VerifyPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup before clearing the injected Gson and Application. Only field
     * injection sets these fields, after construction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<ImageCode>> getVeriCode(GetVeriCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVeriCode(request);
    }

    @Override
    public Observable<HttpResponse<Boolean>> imgCheck(ImgCheckRequest request) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).imgCheck(request);
    }
}
