/*
 * Model for the settings screen, forwarding logout and status update calls to Retrofit services
 * obtained from the repository manager. Both methods return the service Observable as is, so
 * nothing is sent until it is subscribed. onDestroy clears the injected Gson and Application.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SettingContract;
import cn.com.lanvano.mvp.model.api.service.CPService;
import cn.com.lanvano.mvp.model.api.service.UserService;
import cn.com.lanvano.mvp.model.bean.cp.request.SetUserCpStatusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {

  Gson mGson;
  Application mApplication;

  public SettingModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<HttpResponse<UserInfo>> logout() {
    // Takes no request body; the response carries a UserInfo payload typed by UserService.
    return mRepositoryManager.obtainRetrofitService(UserService.class).logout();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<HttpResponse<Object>> setUserCpStatus(
      SetUserCpStatusRequest setUserCpStatusRequest) {
    // A new service lookup is made through the repository manager on each call.
    return mRepositoryManager.obtainRetrofitService(CPService.class)
        .setUserCpStatus(setUserCpStatusRequest);
  }
}
