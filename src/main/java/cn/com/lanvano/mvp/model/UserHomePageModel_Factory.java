/*
 * Builds UserHomePageModel objects for Dagger. Each get() call constructs a model with a
 * repository manager from its provider, then assigns Gson and Application through the static
 * setters of UserHomePageModel_MembersInjector. Constructor injection comes first and field
 * injection second, so both fields are still null inside the model's constructor.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePageModel_Factory implements Factory<UserHomePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserHomePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserHomePageModel get() {
    // Creates a new model on every get(); the factory keeps no instance between calls.
    UserHomePageModel instance = newInstance(repositoryManagerProvider.get());
    UserHomePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserHomePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserHomePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserHomePageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so a caller using it alone gets null mGson and
   * mApplication.
   */
  public static UserHomePageModel newInstance(IRepositoryManager repositoryManager) {
    return new UserHomePageModel(repositoryManager);
  }
}
