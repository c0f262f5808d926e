/*
 * Sets the Gson and Application fields of an existing ShopCarsModel from Dagger providers.
 * injectMembers takes one value from each provider and hands it to the static setters, which the
 * factory also calls right after construction.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarsModel_MembersInjector implements MembersInjector<ShopCarsModel> {

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopCarsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopCarsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopCarsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopCarsModel instance) {
    // Gson is assigned before Application; providers are queried anew per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopCarsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopCarsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
