/*
 * Builds ShopModel objects for Dagger in two steps. get() first runs the constructor with the
 * IRepositoryManager taken from its provider. It then fills the Gson and Application fields
 * through ShopModel_MembersInjector's static setters. The three providers are kept from
 * construction and queried again on every get() call, so each call returns a newly constructed
 * ShopModel.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopModel_Factory implements Factory<ShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopModel get() {
    // The constructor must run first because the field setters need an existing instance. The
    // repository manager goes in here because BaseModel receives it through super.
    ShopModel instance = newInstance(repositoryManagerProvider.get());
    ShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A static path for building the object without providers; it skips the Gson and Application
   * fields, leaving them null.
   */
  public static ShopModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopModel(repositoryManager);
  }
}
