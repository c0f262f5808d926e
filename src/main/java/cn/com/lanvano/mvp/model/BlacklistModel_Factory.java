package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BlacklistModel. get() builds the model through newInstance with the
 * repository manager and then sets mGson and mApplication through the MembersInjector's static
 * setters. Every get() reads each provider again, so whether instances are shared comes from the
 * providers' scoping.
 */
public final class BlacklistModel_Factory implements Factory<BlacklistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlacklistModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlacklistModel get() {
    // Built before injected; the two fields are null until the setters below run.
    BlacklistModel instance = newInstance(repositoryManagerProvider.get());
    BlacklistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlacklistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Holds the providers only; nothing is read from them before get().
   */
  public static BlacklistModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlacklistModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BlacklistModel#BlacklistModel(IRepositoryManager)}. */
  public static BlacklistModel newInstance(IRepositoryManager repositoryManager) {
    return new BlacklistModel(repositoryManager);
  }
}
