/*
 * Assigns Gson and Application into an existing SocialListModel. injectMembers reads each provider
 * once and delegates to the two static setters. SocialListModel_Factory calls the same setters, so
 * both routes end with the same fields set.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialListModel_MembersInjector implements MembersInjector<SocialListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(SocialListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<SocialListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SocialListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * No checks are made; whatever value is passed, null included, replaces the field.
   */
  public static void injectMGson(SocialListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SocialListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
