/*
 * Fills the two field dependencies, mGson and mApplication, of an IncomeModel that already exists.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. IncomeModel_Factory calls those static setters directly, so they work without an
 * injector instance.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeModel_MembersInjector implements MembersInjector<IncomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IncomeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IncomeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IncomeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment only compiles while IncomeModel's mGson stays visible to this package, so
   * making the field private would break this line.
   */
  public static void injectMGson(IncomeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IncomeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
