package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BlacklistModel's two package-private fields. injectMembers reads each provider once per
 * call and passes the value to a static setter, and the factory also calls those setters right
 * after construction.
 */
public final class BlacklistModel_MembersInjector implements MembersInjector<BlacklistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlacklistModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(BlacklistModel instance) {
    // The setters touch separate fields, so swapping the two calls gives the same result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<BlacklistModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BlacklistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Stores the argument without checking it, so a null from the provider is kept.
   */
  public static void injectMGson(BlacklistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlacklistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
