/*
 * Builds WXEntryModel objects for Dagger. Each model is constructed with a repository manager from
 * its provider, and then WXEntryModel_MembersInjector's static setters assign Gson and
 * Application. Because of this order, both fields are null while the model's constructor runs.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXEntryModel_Factory implements Factory<WXEntryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXEntryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WXEntryModel get() {
    // Creates a new model on each get(); the factory keeps no instance between calls.
    WXEntryModel instance = newInstance(repositoryManagerProvider.get());
    WXEntryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WXEntryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WXEntryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WXEntryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so a caller using it alone gets null mGson and
   * mApplication.
   */
  public static WXEntryModel newInstance(IRepositoryManager repositoryManager) {
    return new WXEntryModel(repositoryManager);
  }
}
