/*
 * Sets the Gson and Application fields on an existing GuardRecordModel. Each time injectMembers
 * runs, it reads the two stored providers and passes the values to the static setters.
 * GuardRecordModel_Factory also calls those setters, with values it fetched itself.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardRecordModel_MembersInjector implements MembersInjector<GuardRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuardRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns the interface type, so callers hold a MembersInjector and do not depend on this class.
   */
  public static MembersInjector<GuardRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuardRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GuardRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuardRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuardRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
