/*
 * Builds MyCpSearchModel objects for Dagger. get() calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * MyCpSearchModel_MembersInjector's static setters. The network methods of the model go through
 * the repository manager, which is the one value passed at construction. The providers are fixed
 * at creation and queried on every get(), so each call yields a new model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCpSearchModel_Factory implements Factory<MyCpSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCpSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCpSearchModel get() {
    // Construction precedes injection because the setters write into this instance.
    MyCpSearchModel instance = newInstance(repositoryManagerProvider.get());
    MyCpSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCpSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCpSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCpSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only; Gson and Application stay null until injected.
   */
  public static MyCpSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCpSearchModel(repositoryManager);
  }
}
