/*
 * Fills the mGson and mApplication fields of a GiveDiamondModel that already exists. Used as an
 * instance, it calls each stored provider once per injectMembers. The static setters serve
 * GiveDiamondModel_Factory, which fetches the values itself.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveDiamondModel_MembersInjector implements MembersInjector<GiveDiamondModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GiveDiamondModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GiveDiamondModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GiveDiamondModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GiveDiamondModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class is in the same
   * package as the model.
   */
  public static void injectMGson(GiveDiamondModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GiveDiamondModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
