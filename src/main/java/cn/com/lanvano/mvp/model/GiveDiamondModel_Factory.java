/*
 * Supplies GiveDiamondModel objects to Dagger. get() calls the constructor with the repository
 * manager, then sets mGson and mApplication through the static setters of
 * GiveDiamondModel_MembersInjector. Every get() returns a new model and asks each of its three
 * providers for one value. create() only stores the providers, so nothing is resolved until get()
 * runs.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveDiamondModel_Factory implements Factory<GiveDiamondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GiveDiamondModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GiveDiamondModel get() {
    GiveDiamondModel instance = newInstance(repositoryManagerProvider.get());
    GiveDiamondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GiveDiamondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GiveDiamondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GiveDiamondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Being static, it lets the constructor call be made without a factory instance, in which case
   * no field injection takes place.
   */
  public static GiveDiamondModel newInstance(IRepositoryManager repositoryManager) {
    return new GiveDiamondModel(repositoryManager);
  }
}
