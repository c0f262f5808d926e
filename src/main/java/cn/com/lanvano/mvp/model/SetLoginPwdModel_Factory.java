/*
 * Creates SetLoginPwdModel instances for Dagger. get builds the model through newInstance with a
 * repository manager from its provider, then writes the Gson and Application fields via
 * SetLoginPwdModel_MembersInjector. The model must exist before those static setters can write
 * into it. Each get call asks all three providers for new values.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLoginPwdModel_Factory implements Factory<SetLoginPwdModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SetLoginPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetLoginPwdModel get() {
    SetLoginPwdModel instance = newInstance(repositoryManagerProvider.get());
    SetLoginPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetLoginPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetLoginPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetLoginPwdModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Constructor only; Gson and Application remain null until the injector setters run.
   */
  public static SetLoginPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new SetLoginPwdModel(repositoryManager);
  }
}
