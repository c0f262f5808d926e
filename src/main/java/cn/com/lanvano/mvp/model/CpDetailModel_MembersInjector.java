/*
 * Writes Gson and Application into the package-private fields of an existing CpDetailModel.
 * injectMembers reads one value from each provider and hands it to the static setters.
 * CpDetailModel_Factory also calls these setters directly after construction. No checks are made,
 * so whatever a provider returns, null included, is stored.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpDetailModel_MembersInjector implements MembersInjector<CpDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CpDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CpDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CpDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * For a model constructed outside the factory; the factory already sets both fields itself.
   */
  @Override
  public void injectMembers(CpDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CpDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CpDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
