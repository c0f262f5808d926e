/*
 * Makes LoginModel instances for Dagger. get() runs the constructor with a repository manager,
 * then sets the mGson and mApplication fields through LoginModel_MembersInjector's static setters.
 * The three Providers are fixed at construction. Each get() call queries them once and hands back
 * a new model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static LoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so anyone calling this directly must set the two fields
   * separately, or they stay null.
   */
  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }

  @Override
  public LoginModel get() {
    // The model must exist before its fields can be set, so construction precedes both setter
    // calls.
    LoginModel instance = newInstance(repositoryManagerProvider.get());
    LoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
