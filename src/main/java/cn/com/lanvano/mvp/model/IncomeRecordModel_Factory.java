/*
 * Creates IncomeRecordModel instances for Dagger. get() first constructs the model with a
 * repository manager and then assigns its Gson and Application fields using
 * IncomeRecordModel_MembersInjector's static setters. The three dependencies are held as Providers
 * from construction onward. Each get() call queries every provider once and yields a separate new
 * model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeRecordModel_Factory implements Factory<IncomeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IncomeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static IncomeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new IncomeRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This static method only runs the constructor; callers who use it directly must inject mGson
   * and mApplication themselves, or those fields stay null.
   */
  public static IncomeRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new IncomeRecordModel(repositoryManager);
  }

  @Override
  public IncomeRecordModel get() {
    // The order is required: the object has to exist before the two field setters can write into
    // it.
    IncomeRecordModel instance = newInstance(repositoryManagerProvider.get());
    IncomeRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IncomeRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
