/*
 * Sets the Gson and Application fields of an existing NearbyListModel. injectMembers reads both
 * from the stored providers. The static injectMGson and injectMApplication take explicit values
 * instead, and NearbyListModel_Factory.get() calls those two.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyListModel_MembersInjector implements MembersInjector<NearbyListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(NearbyListModel instance) {
    // Both providers are asked on each call, so repeated injection replaces the earlier values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<NearbyListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NearbyListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(NearbyListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NearbyListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
