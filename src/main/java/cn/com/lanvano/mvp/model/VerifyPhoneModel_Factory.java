/*
 * Builds VerifyPhoneModel objects for Dagger. It constructs each model with a repository manager
 * from its provider, then sets Gson and Application through VerifyPhoneModel_MembersInjector's
 * static setters. Because of this order, both fields are null while the model's constructor runs.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneModel_Factory implements Factory<VerifyPhoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VerifyPhoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VerifyPhoneModel get() {
    // Creates a new model on each get(); no instance is kept between calls.
    VerifyPhoneModel instance = newInstance(repositoryManagerProvider.get());
    VerifyPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VerifyPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VerifyPhoneModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VerifyPhoneModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so a caller using it alone gets null mGson and
   * mApplication.
   */
  public static VerifyPhoneModel newInstance(IRepositoryManager repositoryManager) {
    return new VerifyPhoneModel(repositoryManager);
  }
}
