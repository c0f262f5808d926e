/*
 * Assigns Gson and Application into an existing UnKnowListModel. injectMembers takes one value
 * from each provider and delegates to the two static setters. UnKnowListModel_Factory calls the
 * same setters, so both routes leave the same fields set.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnKnowListModel_MembersInjector implements MembersInjector<UnKnowListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnKnowListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(UnKnowListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<UnKnowListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UnKnowListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the field directly with no check; null is stored as given.
   */
  public static void injectMGson(UnKnowListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnKnowListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
