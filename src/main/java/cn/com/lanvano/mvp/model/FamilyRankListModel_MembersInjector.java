/*
 * Assigns the Gson and Application fields of an existing FamilyRankListModel; these are the same
 * fields its onDestroy sets back to null. The instance form reads one value from each provider per
 * injectMembers call. The static setters let FamilyRankListModel_Factory inject values it has
 * already fetched without creating an injector.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyRankListModel_MembersInjector implements MembersInjector<FamilyRankListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamilyRankListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FamilyRankListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FamilyRankListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FamilyRankListModel instance) {
    // Gson is set before Application, and neither setter checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FamilyRankListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FamilyRankListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
