/*
 * Produces LoginBindModel objects for Dagger. get() calls the constructor with a repository
 * manager, then uses the static setters of LoginBindModel_MembersInjector to set the Gson and
 * Application fields. Each dependency comes from a Provider stored in this factory. A call to
 * get() asks each provider once and returns a new model every time.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginBindModel_Factory implements Factory<LoginBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static LoginBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginBindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model and nothing more, so the Gson and Application fields are still null on
   * the returned object.
   */
  public static LoginBindModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginBindModel(repositoryManager);
  }

  @Override
  public LoginBindModel get() {
    // Construction has to come first; the two field setters that follow need an existing object to
    // write into.
    LoginBindModel instance = newInstance(repositoryManagerProvider.get());
    LoginBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
