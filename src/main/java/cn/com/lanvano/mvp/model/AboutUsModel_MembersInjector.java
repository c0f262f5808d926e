package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AboutUsModel's two package-private fields. injectMembers reads one value from each provider
 * and passes it to the static setters, which the factory also calls directly after construction.
 */
public final class AboutUsModel_MembersInjector implements MembersInjector<AboutUsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(AboutUsModel instance) {
    // Neither setter reads the other field, so the order of these two calls does not change the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<AboutUsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutUsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A plain assignment with no null check, so a provider that returns null leaves the field null.
   */
  public static void injectMGson(AboutUsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutUsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
