/*
 * Writes Gson and Application into the package-visible fields of a ShopModel that already exists.
 * injectMembers takes one value from each provider and passes it to the two static setters.
 * ShopModel_Factory.get() calls the same setters directly, so both routes set the same two fields.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopModel_MembersInjector implements MembersInjector<ShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(ShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<ShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain field write with no check, so a null argument is stored as is.
   */
  public static void injectMGson(ShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
