/*
 * Fills the Gson and Application fields of a SocialPublicModel that has already been built.
 * injectMembers takes one value from each provider and passes it to the two static setters.
 * SocialPublicModel_Factory.get() also calls these setters right after construction.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPublicModel_MembersInjector implements MembersInjector<SocialPublicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialPublicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SocialPublicModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<SocialPublicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialPublicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * A direct write to the package-visible field with no validation, so a null value is stored as
   * given.
   */
  public static void injectMGson(SocialPublicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialPublicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
