/*
 * Sets the Gson and Application fields on a FamilyDetailModel that has already been constructed.
 * injectMembers() takes the current value from each provider and routes it through the static
 * setters; FamilyDetailModel_Factory calls those same setters directly during get(). No validation
 * happens, so a provider that returns null leaves the field null.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyDetailModel_MembersInjector implements MembersInjector<FamilyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamilyDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FamilyDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FamilyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FamilyDetailModel instance) {
    // Both providers are read on every call, so injecting the same instance twice replaces the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FamilyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FamilyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
