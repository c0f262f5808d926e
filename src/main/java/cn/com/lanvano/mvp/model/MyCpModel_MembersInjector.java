/*
 * Assigns the Gson and Application fields of an existing MyCpModel. injectMembers takes both
 * values from the stored providers. The static injectMGson and injectMApplication take explicit
 * values instead, and MyCpModel_Factory.get() calls those two.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCpModel_MembersInjector implements MembersInjector<MyCpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MyCpModel instance) {
    // The providers are consulted on every call, so a repeated injection replaces the earlier
    // values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MyCpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(MyCpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
