/*
 * Sets the package-private mGson and mApplication fields of a RoomMemberListModel that already
 * exists. injectMembers fetches both values from its providers. The factory also calls the static
 * setters directly, with values it fetched itself.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMemberListModel_MembersInjector implements MembersInjector<RoomMemberListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomMemberListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RoomMemberListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RoomMemberListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RoomMemberListModel instance) {
    // Each setter writes only its own field, so if the Application provider throws, mGson has
    // already been set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RoomMemberListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RoomMemberListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
