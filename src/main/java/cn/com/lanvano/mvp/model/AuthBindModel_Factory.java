package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthBindModel. get() builds the model through newInstance with the repository
 * manager, then fills mGson and mApplication through the MembersInjector's static setters. Each
 * get() call reads every provider again, so sharing of the injected objects is decided by the
 * providers' scoping.
 */
public final class AuthBindModel_Factory implements Factory<AuthBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthBindModel get() {
    // The object must exist before field injection; until the two setters below run, both fields
    // are null.
    AuthBindModel instance = newInstance(repositoryManagerProvider.get());
    AuthBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; none is read until get().
   */
  public static AuthBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthBindModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AuthBindModel#AuthBindModel(IRepositoryManager)}. */
  public static AuthBindModel newInstance(IRepositoryManager repositoryManager) {
    return new AuthBindModel(repositoryManager);
  }
}
