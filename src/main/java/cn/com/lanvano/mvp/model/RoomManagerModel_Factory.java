/*
 * Builds RoomManagerModel objects for dependency injection. get() creates the model from the
 * repository manager through newInstance, then fills its Gson and Application fields using the
 * members injector's static setters. Each get() call yields a new model and asks each provider for
 * one value.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomManagerModel_Factory implements Factory<RoomManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomManagerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RoomManagerModel get() {
    // Constructor injection comes first because the field setters need an existing instance; until
    // the next two lines run, both fields are null.
    RoomManagerModel instance = newInstance(repositoryManagerProvider.get());
    RoomManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RoomManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RoomManagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RoomManagerModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made only here keeps mGson and mApplication null.
   */
  public static RoomManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new RoomManagerModel(repositoryManager);
  }
}
