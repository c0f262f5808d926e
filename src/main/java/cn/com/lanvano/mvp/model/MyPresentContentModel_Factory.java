/*
 * Builds MyPresentContentModel objects for Dagger. get() constructs the model with the repository
 * manager from its provider, then sets its Gson and Application fields through
 * MyPresentContentModel_MembersInjector's static setters before returning it. The three providers
 * are stored when the factory is created and asked again on each get(), so every call produces a
 * distinct model. Its fields are filled only after the constructor returns.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresentContentModel_Factory
    implements Factory<MyPresentContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPresentContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyPresentContentModel get() {
    // This must run before the injections below, which write into the new instance.
    MyPresentContentModel instance = newInstance(repositoryManagerProvider.get());
    MyPresentContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyPresentContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyPresentContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyPresentContentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only; Gson and Application stay null until injected.
   */
  public static MyPresentContentModel newInstance(IRepositoryManager repositoryManager) {
    return new MyPresentContentModel(repositoryManager);
  }
}
