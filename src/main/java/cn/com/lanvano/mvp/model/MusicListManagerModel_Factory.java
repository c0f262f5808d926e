/*
 * Builds MusicListManagerModel objects for Dagger. get() first calls the constructor with the
 * repository manager taken from its provider, then sets the Gson and Application fields through
 * the static setters of MusicListManagerModel_MembersInjector, and returns the result. The three
 * providers are fixed when the factory is made, either by the constructor or by create(). They are
 * asked again on each get(), so every call builds a new model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicListManagerModel_Factory
    implements Factory<MusicListManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MusicListManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MusicListManagerModel get() {
    // The object must exist before its fields can be set, so construction comes before the two
    // injections.
    MusicListManagerModel instance =
        newInstance(repositoryManagerProvider.get());
    MusicListManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MusicListManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MusicListManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MusicListManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; Gson and Application stay null until a caller injects them.
   */
  public static MusicListManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new MusicListManagerModel(repositoryManager);
  }
}
