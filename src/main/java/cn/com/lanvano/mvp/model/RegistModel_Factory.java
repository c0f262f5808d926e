/*
 * Supplies RegistModel objects. get() constructs one from the repository manager through
 * newInstance, then fills Gson and Application with the static setters of
 * RegistModel_MembersInjector. The three providers are stored once, and every get() call reads
 * each of them again. Each call therefore returns a new model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistModel_Factory implements Factory<RegistModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegistModel get() {
    // Construction comes first because the field setters need an instance; the fields hold null
    // until the next lines run.
    RegistModel instance = newInstance(repositoryManagerProvider.get());
    RegistModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegistModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegistModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RegistModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Uses no provider, so the model it returns lacks Gson and Application.
  public static RegistModel newInstance(IRepositoryManager repositoryManager) {
    return new RegistModel(repositoryManager);
  }
}
