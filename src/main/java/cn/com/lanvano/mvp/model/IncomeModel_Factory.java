/*
 * Builds IncomeModel objects for Dagger in two stages: get() creates the model through its
 * constructor with a repository manager, then sets its mGson and mApplication fields through the
 * static setters of IncomeModel_MembersInjector. All three dependencies come from Providers stored
 * at construction. Every get() call asks each provider once and returns a new model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeModel_Factory implements Factory<IncomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static IncomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IncomeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor injection only: a model made here keeps mGson and mApplication null until the
   * injector's static setters are run on it.
   */
  public static IncomeModel newInstance(IRepositoryManager repositoryManager) {
    return new IncomeModel(repositoryManager);
  }

  @Override
  public IncomeModel get() {
    // The constructor must run first because the field setters below need a finished object to
    // assign into.
    IncomeModel instance = newInstance(repositoryManagerProvider.get());
    IncomeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IncomeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
