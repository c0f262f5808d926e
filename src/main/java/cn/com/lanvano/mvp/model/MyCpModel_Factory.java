/*
 * Builds MyCpModel objects for Dagger. get() constructs one with the repository manager from its
 * provider, then assigns the Gson and Application fields through MyCpModel_MembersInjector's
 * static setters. The providers are fixed when the factory is made and asked again on every get().
 * Each call therefore returns a new model, and its fields are set only after its constructor has
 * finished.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCpModel_Factory implements Factory<MyCpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCpModel get() {
    // The field setters need an existing instance, so this construction step must stay ahead of
    // them.
    MyCpModel instance = newInstance(repositoryManagerProvider.get());
    MyCpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets no fields, so a caller using this method alone must inject Gson and Application itself.
   */
  public static MyCpModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCpModel(repositoryManager);
  }
}
