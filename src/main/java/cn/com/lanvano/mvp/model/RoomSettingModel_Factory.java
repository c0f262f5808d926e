/*
 * Supplies RoomSettingModel objects for dependency injection. get() constructs the model through
 * newInstance with the repository manager, then assigns its Gson and Application fields via the
 * members injector's static setters. A new model is returned on every call, and each provider is
 * asked once.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomSettingModel_Factory implements Factory<RoomSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RoomSettingModel get() {
    // Construction must precede the field setters, which need an instance; both fields are null
    // until the next two lines finish.
    RoomSettingModel instance = newInstance(repositoryManagerProvider.get());
    RoomSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RoomSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RoomSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RoomSettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are never set, so mGson and mApplication stay null.
   */
  public static RoomSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new RoomSettingModel(repositoryManager);
  }
}
