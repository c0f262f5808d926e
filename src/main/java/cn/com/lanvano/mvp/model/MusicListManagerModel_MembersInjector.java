/*
 * Fills the Gson and Application fields of a MusicListManagerModel that already exists.
 * injectMembers reads both values from the providers kept since construction. The static
 * injectMGson and injectMApplication each set one field from a value passed in, and
 * MusicListManagerModel_Factory.get() uses those two.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicListManagerModel_MembersInjector
    implements MembersInjector<MusicListManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicListManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MusicListManagerModel instance) {
    // Both providers are asked on every call, so injecting one instance twice overwrites both
    // fields with whatever the providers return then.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MusicListManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MusicListManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(MusicListManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MusicListManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
