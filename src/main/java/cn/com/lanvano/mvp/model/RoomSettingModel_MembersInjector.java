/*
 * Assigns the package-private mGson and mApplication fields of a RoomSettingModel that already
 * exists. injectMembers takes both values from its providers. The factory calls the static setters
 * itself with values it already fetched, so either route leaves the fields the same.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSettingModel_MembersInjector implements MembersInjector<RoomSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RoomSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RoomSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RoomSettingModel instance) {
    // Gson is obtained and stored first; if the Application provider then throws, mGson is already
    // set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, accepting null and overwriting any earlier value.
   */
  public static void injectMGson(RoomSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RoomSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
