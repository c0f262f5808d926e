/*
 * Produces RoomModel objects for dependency injection. get() constructs the model with the
 * repository manager through newInstance, then writes its Gson and Application fields with the
 * members injector's static setters. Every call builds a new model and asks each provider for one
 * value.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomModel_Factory implements Factory<RoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RoomModel get() {
    // The instance has null fields until the two setters below run; if a provider throws between
    // them, the partly filled model is never returned.
    RoomModel instance = newInstance(repositoryManagerProvider.get());
    RoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RoomModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RoomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RoomModel newInstance(IRepositoryManager repositoryManager) {
    return new RoomModel(repositoryManager);
  }
}
