/*
 * Supplies RoomMemberListModel objects to the dependency graph. get() builds the model from the
 * repository manager via newInstance, then sets its Gson and Application fields through the
 * members injector's static methods. It calls each provider once per get() and returns a new model
 * each time.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomMemberListModel_Factory implements Factory<RoomMemberListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RoomMemberListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RoomMemberListModel get() {
    // The model must exist before its fields can be set, so constructor injection runs first and
    // both fields stay null until the following lines.
    RoomMemberListModel instance = newInstance(repositoryManagerProvider.get());
    RoomMemberListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RoomMemberListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RoomMemberListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RoomMemberListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without field injection, leaving mGson and mApplication null.
   */
  public static RoomMemberListModel newInstance(IRepositoryManager repositoryManager) {
    return new RoomMemberListModel(repositoryManager);
  }
}
