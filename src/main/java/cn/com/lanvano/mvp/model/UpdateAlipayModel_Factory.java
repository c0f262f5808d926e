/*
 * Builds UpdateAlipayModel instances. get() constructs the model with the repository manager from
 * its provider, then fills the Gson and Application fields through
 * UpdateAlipayModel_MembersInjector's static setters. create is a static shorthand for the
 * constructor. Each get() call asks all three providers again and returns a fresh object.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAlipayModel_Factory implements Factory<UpdateAlipayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateAlipayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdateAlipayModel get() {
    // Construction comes first because the setters need an instance. The repository manager must
    // be supplied here because BaseModel receives it through super.
    UpdateAlipayModel instance = newInstance(repositoryManagerProvider.get());
    UpdateAlipayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateAlipayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdateAlipayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdateAlipayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, so Gson and Application are still null when it
   * returns.
   */
  public static UpdateAlipayModel newInstance(IRepositoryManager repositoryManager) {
    return new UpdateAlipayModel(repositoryManager);
  }
}
