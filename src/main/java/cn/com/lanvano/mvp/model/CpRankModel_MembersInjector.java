/*
 * Assigns Gson and Application to the package-private fields of a CpRankModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * CpRankModel_Factory also calls those setters right after construction. Values are stored exactly
 * as received, so a null from a provider stays null.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpRankModel_MembersInjector implements MembersInjector<CpRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CpRankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CpRankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CpRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Use this for a model built outside CpRankModel_Factory, which performs the same assignments
   * itself.
   */
  @Override
  public void injectMembers(CpRankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CpRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CpRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
