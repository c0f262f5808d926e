/*
 * Builds NearbyListModel objects for Dagger. get() calls the constructor with the repository
 * manager from its provider, then assigns Gson and Application through
 * NearbyListModel_MembersInjector's static setters. The providers are fixed when the factory is
 * made and queried again on every get(), so each call returns a new model. Its fields are set only
 * after construction.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyListModel_Factory implements Factory<NearbyListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NearbyListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NearbyListModel get() {
    // Construction comes first because the two setters write into this instance.
    NearbyListModel instance = newInstance(repositoryManagerProvider.get());
    NearbyListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NearbyListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NearbyListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NearbyListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only; Gson and Application remain null until injected.
   */
  public static NearbyListModel newInstance(IRepositoryManager repositoryManager) {
    return new NearbyListModel(repositoryManager);
  }
}
