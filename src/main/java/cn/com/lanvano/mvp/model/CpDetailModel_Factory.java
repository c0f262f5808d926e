/*
 * Creates CpDetailModel objects in two stages. newInstance constructs the model with the
 * repository manager taken from its provider. get() then sets the Gson and Application fields
 * through CpDetailModel_MembersInjector's static setters. All three providers are asked again on
 * each get(), so sharing of these dependencies across models depends on the providers given to
 * create.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpDetailModel_Factory implements Factory<CpDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CpDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CpDetailModel get() {
    // The model must be constructed before the following setters have an instance to write into.
    CpDetailModel instance = newInstance(repositoryManagerProvider.get());
    CpDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CpDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CpDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CpDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static construction path that skips field injection, so mGson and mApplication stay null.
   */
  public static CpDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new CpDetailModel(repositoryManager);
  }
}
