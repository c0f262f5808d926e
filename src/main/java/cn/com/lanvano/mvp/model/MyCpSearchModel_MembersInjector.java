/*
 * Sets the Gson and Application fields of an existing MyCpSearchModel. injectMembers draws both
 * from the providers kept since construction. The static injectMGson and injectMApplication take
 * explicit values, and MyCpSearchModel_Factory.get() uses those two.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCpSearchModel_MembersInjector implements MembersInjector<MyCpSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCpSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MyCpSearchModel instance) {
    // Providers are asked on every call, so injecting again overwrites both fields with fresh
    // provider results.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MyCpSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCpSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(MyCpSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCpSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
