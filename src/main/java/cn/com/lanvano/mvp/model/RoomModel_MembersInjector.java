/*
 * Writes the package-private mGson and mApplication fields of an existing RoomModel. injectMembers
 * pulls both values from its providers. The static setters let the factory inject values it
 * already holds, so both paths give identical results.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomModel_MembersInjector implements MembersInjector<RoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RoomModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RoomModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RoomModel instance) {
    // Gson is fetched and stored before Application is requested.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no checks; calling it again replaces the stored Gson.
   */
  public static void injectMGson(RoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
