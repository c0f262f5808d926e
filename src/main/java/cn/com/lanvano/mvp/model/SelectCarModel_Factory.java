/*
 * Produces SelectCarModel instances for Dagger. get builds the model with a repository manager
 * from its provider via newInstance, then fills the Gson and Application fields through
 * SelectCarModel_MembersInjector's static setters. The order is fixed because the setters need the
 * constructed instance. All three providers are queried again on each get.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCarModel_Factory implements Factory<SelectCarModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SelectCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectCarModel get() {
    SelectCarModel instance = newInstance(repositoryManagerProvider.get());
    SelectCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectCarModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Constructor only; the Gson and Application fields stay null until injected.
   */
  public static SelectCarModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectCarModel(repositoryManager);
  }
}
