/*
 * Creates RoomRankListModel objects for dependency injection. get() passes the repository manager
 * to newInstance, then sets the Gson and Application fields through the members injector's static
 * setters. It calls each of the three providers once per call and returns a fresh model every
 * time.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRankListModel_Factory implements Factory<RoomRankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomRankListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RoomRankListModel get() {
    // Field setters need a constructed object, so the constructor runs first; until the next two
    // lines run, both fields are null.
    RoomRankListModel instance = newInstance(repositoryManagerProvider.get());
    RoomRankListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RoomRankListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RoomRankListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RoomRankListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with no field injection; mGson and mApplication remain null.
   */
  public static RoomRankListModel newInstance(IRepositoryManager repositoryManager) {
    return new RoomRankListModel(repositoryManager);
  }
}
