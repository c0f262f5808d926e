/*
 * Fills the package-private mGson and mApplication fields of a CashModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * CashModel_Factory calls those same setters directly after construction. Each setter stores its
 * argument as given, so a null from a provider leaves that field null.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashModel_MembersInjector implements MembersInjector<CashModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CashModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CashModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Use this path when something other than the factory built the model.
   */
  @Override
  public void injectMembers(CashModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
