/*
 * Sets the Gson and Application fields of a FamilyMemberManageModel after it has been built. It
 * works either as an instance holding two providers or through two static setters that a factory
 * can call directly. injectMembers reads one value from each provider on each call and assigns
 * Gson first, then Application.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyMemberManageModel_MembersInjector implements MembersInjector<FamilyMemberManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamilyMemberManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FamilyMemberManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FamilyMemberManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FamilyMemberManageModel instance) {
    // Values are fetched on each call, not when the injector is built, so injecting two instances
    // reads each provider twice.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FamilyMemberManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FamilyMemberManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
