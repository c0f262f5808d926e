/*
 * Fills the two field dependencies of a SocialDetailModel that already exists. injectMembers takes
 * one Gson and one Application from its providers and passes them to the static setters. These are
 * the same setters that SocialDetailModel_Factory.get() calls after the constructor.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDetailModel_MembersInjector implements MembersInjector<SocialDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SocialDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<SocialDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes straight into the package-visible field, which is why this class sits in the model's
   * package. The value is stored unchecked, null included.
   */
  public static void injectMGson(SocialDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
