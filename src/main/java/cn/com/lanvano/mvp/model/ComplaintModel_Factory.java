/*
 * Supplies ComplaintModel instances. get() constructs the model from the repository manager
 * provider via newInstance. It then sets Gson and Application through
 * ComplaintModel_MembersInjector's static setters and returns the result. Each get() call queries
 * all three providers again, so whether models share these objects depends on what the providers
 * passed to create return.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintModel_Factory implements Factory<ComplaintModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComplaintModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComplaintModel get() {
    // The instance has to exist before the field setters on the next two lines can write to it.
    ComplaintModel instance = newInstance(repositoryManagerProvider.get());
    ComplaintModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComplaintModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ComplaintModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComplaintModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Building the model through this static method skips field injection, leaving mGson and
   * mApplication null.
   */
  public static ComplaintModel newInstance(IRepositoryManager repositoryManager) {
    return new ComplaintModel(repositoryManager);
  }
}
