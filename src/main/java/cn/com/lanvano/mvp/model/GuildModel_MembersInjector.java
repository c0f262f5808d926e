/*
 * Writes the Gson and Application fields of a GuildModel that is already constructed. The instance
 * method reads one value from each stored provider per call and passes it through the static
 * setters. GuildModel_Factory calls those setters directly.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuildModel_MembersInjector implements MembersInjector<GuildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuildModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuildModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GuildModel instance) {
    // These are the fields that GuildModel.onDestroy nulls, so injecting again after destroy would
    // restore them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GuildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GuildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
