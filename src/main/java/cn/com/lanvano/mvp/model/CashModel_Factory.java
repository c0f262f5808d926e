/*
 * Builds CashModel instances by constructor injection followed by field injection. get() takes a
 * repository manager from its provider and passes it to newInstance. It then sets the Gson and
 * Application fields through the static setters of CashModel_MembersInjector before returning the
 * object. Every get() asks all three providers again, so any sharing of instances depends on the
 * providers handed to create.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashModel_Factory implements Factory<CashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CashModel get() {
    // The model must exist before the field setters below can write into it.
    CashModel instance = newInstance(repositoryManagerProvider.get());
    CashModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last; the two setters write separate fields, so their order does not
    // matter here.
    CashModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CashModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CashModel newInstance(IRepositoryManager repositoryManager) {
    return new CashModel(repositoryManager);
  }
}
