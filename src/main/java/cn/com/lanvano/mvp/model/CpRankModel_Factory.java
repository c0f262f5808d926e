/*
 * Builds CpRankModel instances. get() constructs the model from the repository manager provider
 * via newInstance. It then sets the Gson and Application fields with CpRankModel_MembersInjector's
 * static setters and returns the model. Every get() calls all three providers again, so whether
 * instances share these dependencies depends on the providers passed to create.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpRankModel_Factory implements Factory<CpRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CpRankModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CpRankModel get() {
    // The constructor takes only the repository manager; the other two dependencies are assigned
    // to fields on the next lines.
    CpRankModel instance = newInstance(repositoryManagerProvider.get());
    CpRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CpRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CpRankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CpRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Building through this static method skips field injection, leaving both fields null.
   */
  public static CpRankModel newInstance(IRepositoryManager repositoryManager) {
    return new CpRankModel(repositoryManager);
  }
}
