/*
 * Holds the injected Gson and Application for the login password screen and clears both in
 * onDestroy; it declares no other methods.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SetLoginPwdContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

@ActivityScope
public class SetLoginPwdModel extends BaseModel implements SetLoginPwdContract.Model {
  Gson mGson;
  Application mApplication;

  public SetLoginPwdModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
}

}
