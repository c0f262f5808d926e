/*
 * Sets the Gson and Application fields of an existing SearchMusicModel from Dagger providers.
 * injectMembers takes one value from each provider and hands it to the static setters, which the
 * factory also calls directly after it constructs the model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMusicModel_MembersInjector implements MembersInjector<SearchMusicModel> {

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SearchMusicModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchMusicModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SearchMusicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchMusicModel instance) {
    // Gson is set before Application; both come from fresh provider calls each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchMusicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * SearchMusicModel.localMusicList reads this field when subscribed, so it has to be set before
   * that.
   */
  public static void injectMApplication(SearchMusicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
