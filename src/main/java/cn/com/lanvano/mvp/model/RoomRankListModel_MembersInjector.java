/*
 * Sets the package-private mGson and mApplication fields on a RoomRankListModel that has already
 * been built. injectMembers reads both values from its providers. The factory calls the static
 * setters directly with values it fetched, so both routes assign the fields alike.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRankListModel_MembersInjector implements MembersInjector<RoomRankListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomRankListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RoomRankListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RoomRankListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RoomRankListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given, null included, replacing any previous value.
   */
  public static void injectMGson(RoomRankListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RoomRankListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
