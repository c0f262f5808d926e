/*
 * Builds MyLevelModel objects for Dagger. get() passes the repository manager from its provider to
 * the constructor, then sets Gson and Application through MyLevelModel_MembersInjector's static
 * setters. Providers are fixed when the factory is made and consulted again on each get(). Each
 * call yields a separate model, and field injection always follows construction.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLevelModel_Factory implements Factory<MyLevelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyLevelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyLevelModel get() {
    // Field injection needs an existing instance, so construction must come first.
    MyLevelModel instance = newInstance(repositoryManagerProvider.get());
    MyLevelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyLevelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyLevelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyLevelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; Gson and Application remain null here.
   */
  public static MyLevelModel newInstance(IRepositoryManager repositoryManager) {
    return new MyLevelModel(repositoryManager);
  }
}
