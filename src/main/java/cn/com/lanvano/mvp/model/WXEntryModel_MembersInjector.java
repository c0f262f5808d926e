/*
 * Copies Gson and Application from Dagger providers into a WXEntryModel's package-visible fields.
 * WXEntryModel_Factory calls the static setters after construction, and injectMembers does the
 * same for an instance that already exists.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryModel_MembersInjector implements MembersInjector<WXEntryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXEntryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WXEntryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WXEntryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application. Each call asks both providers again, so repeated injection may
   * replace the earlier objects.
   */
  @Override
  public void injectMembers(WXEntryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Only assigns the field, so passing null leaves the model without that dependency.
   */
  public static void injectMGson(WXEntryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WXEntryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
