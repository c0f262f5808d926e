/*
 * Sets mGson and mApplication on a LoginModel that is already built. injectMembers draws one value
 * from each provider and routes it to the matching static setter. LoginModel_Factory calls the
 * same setters directly, with no injector instance.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so LoginModel's mGson must remain visible to this package for this
   * to compile.
   */
  public static void injectMGson(LoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
