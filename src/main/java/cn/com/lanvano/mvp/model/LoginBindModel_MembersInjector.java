/*
 * Injects the field dependencies mGson and mApplication into a LoginBindModel that already exists.
 * injectMembers reads each held provider once and passes the values on to the static setters.
 * LoginBindModel_Factory also calls these setters directly, without creating an injector instance.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBindModel_MembersInjector implements MembersInjector<LoginBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginBindModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginBindModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginBindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginBindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment depends on LoginBindModel.mGson staying visible to this package; a private
   * field would not compile here.
   */
  public static void injectMGson(LoginBindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginBindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
