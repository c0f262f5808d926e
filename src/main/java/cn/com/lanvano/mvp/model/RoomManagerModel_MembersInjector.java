/*
 * Fills the package-private mGson and mApplication fields of an already-built RoomManagerModel.
 * The instance method pulls values from its two providers. The static setters let the factory
 * assign values it has already fetched, so both paths write the fields the same way.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomManagerModel_MembersInjector implements MembersInjector<RoomManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RoomManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RoomManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RoomManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment: a null argument is stored as is and overwrites any earlier value.
   */
  public static void injectMGson(RoomManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RoomManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
