/*
 * Creates CharmRankModel objects. get() first builds the model with the repository manager from
 * its provider, using newInstance. It then writes the Gson and Application fields through
 * CharmRankModel_MembersInjector's static setters. All three providers are queried again on every
 * get(), so whether two models share those objects depends on the providers given to create.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharmRankModel_Factory implements Factory<CharmRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CharmRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CharmRankModel get() {
    // Construction comes first because the setters that follow need an instance to write into.
    CharmRankModel instance = newInstance(repositoryManagerProvider.get());
    CharmRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CharmRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CharmRankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CharmRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Exposed so the repository manager can be supplied directly, without a provider; no field
   * injection happens on this path.
   */
  public static CharmRankModel newInstance(IRepositoryManager repositoryManager) {
    return new CharmRankModel(repositoryManager);
  }
}
