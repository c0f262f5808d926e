/*
 * Builds ShopCarsModel instances for Dagger. get constructs the model with a repository manager
 * from its provider via newInstance, then fills the Gson and Application fields through
 * ShopCarsModel_MembersInjector. The setters need the constructed instance, hence the order. Each
 * get call pulls new values from all three providers.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarsModel_Factory implements Factory<ShopCarsModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ShopCarsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopCarsModel get() {
    ShopCarsModel instance = newInstance(repositoryManagerProvider.get());
    ShopCarsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopCarsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopCarsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopCarsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; Gson and Application stay null until set.
   */
  public static ShopCarsModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopCarsModel(repositoryManager);
  }
}
