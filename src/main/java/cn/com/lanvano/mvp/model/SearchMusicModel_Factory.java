/*
 * Builds SearchMusicModel instances for Dagger. get constructs the model through newInstance with
 * a repository manager from its provider, then sets the Gson and Application fields through the
 * static setters of SearchMusicModel_MembersInjector. Construction must come first because those
 * setters write into an existing instance. Every get call pulls fresh values from all three
 * providers.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMusicModel_Factory implements Factory<SearchMusicModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SearchMusicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchMusicModel get() {
    SearchMusicModel instance = newInstance(repositoryManagerProvider.get());
    SearchMusicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchMusicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchMusicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchMusicModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model has null Gson and Application until the two
   * fields are injected.
   */
  public static SearchMusicModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchMusicModel(repositoryManager);
  }
}
