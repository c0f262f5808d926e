/*
 * Creates GuardRecordModel instances for Dagger in two steps. First newInstance passes the
 * repository manager to the constructor, then the static setters of
 * GuardRecordModel_MembersInjector write mGson and mApplication. Every get() returns a new model
 * and fetches one value from each provider.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuardRecordModel_Factory implements Factory<GuardRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuardRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuardRecordModel get() {
    // The model can already make network calls after this line, since radioList reads only the
    // repository manager; the setters that follow fill fields it does not read.
    GuardRecordModel instance = newInstance(repositoryManagerProvider.get());
    GuardRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuardRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuardRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GuardRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GuardRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new GuardRecordModel(repositoryManager);
  }
}
