/*
 * Injects Gson and Application into the package-private fields of an existing CharmRankModel.
 * injectMembers pulls one value from each stored provider and passes it to the static setters.
 * CharmRankModel_Factory also calls these setters right after constructing the model. The setters
 * assign whatever they receive, null included.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharmRankModel_MembersInjector implements MembersInjector<CharmRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CharmRankModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CharmRankModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CharmRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Meant for a model built outside the factory, since the factory already sets both fields
   * itself.
   */
  @Override
  public void injectMembers(CharmRankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CharmRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CharmRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
