/*
 * Assigns mGson and mApplication on an already constructed IncomeRecordModel. injectMembers takes
 * one value from each held provider and passes it to the static setter for that field.
 * IncomeRecordModel_Factory uses the same static setters directly, without creating an injector.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeRecordModel_MembersInjector implements MembersInjector<IncomeRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IncomeRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IncomeRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(IncomeRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This writes the package-visible field directly, so IncomeRecordModel must keep mGson
   * accessible from this package.
   */
  public static void injectMGson(IncomeRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IncomeRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
