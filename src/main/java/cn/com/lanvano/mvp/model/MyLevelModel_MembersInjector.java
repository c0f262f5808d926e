/*
 * Assigns the Gson and Application fields of an existing MyLevelModel. injectMembers pulls both
 * from the stored providers. The static injectMGson and injectMApplication set one field each from
 * a value given directly, which is how MyLevelModel_Factory.get() fills them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLevelModel_MembersInjector implements MembersInjector<MyLevelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLevelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MyLevelModel instance) {
    // Each call queries both providers again, so injecting twice replaces the earlier references.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MyLevelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyLevelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(MyLevelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyLevelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
