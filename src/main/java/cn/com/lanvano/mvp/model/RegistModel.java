/*
 * Model for registration with two CommonService calls. getVeriCode sends a GetVeriCodeRequest and
 * yields an ImageCode, and imgCheck sends an ImgCheckRequest and yields a Boolean. Both fetch the
 * Retrofit service from the repository manager per call and return its Observable as it is.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RegistContract;
import cn.com.lanvano.mvp.model.api.service.CommonService;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

//注册

@ActivityScope
public class RegistModel extends BaseModel implements RegistContract.Model {

    Gson mGson;
    Application mApplication;

    public RegistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected fields are cleared; neither call reads them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<HttpResponse<ImageCode>> getVeriCode(GetVeriCodeRequest request) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getVeriCode(request);
    }

    @Override
    public Observable<HttpResponse<Boolean>> imgCheck(ImgCheckRequest request) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .imgCheck(request);
    }
}
