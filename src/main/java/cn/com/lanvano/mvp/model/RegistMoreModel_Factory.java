/*
 * Builds RegistMoreModel objects. get() runs newInstance with the repository manager, then assigns
 * Gson and Application through the static setters of RegistMoreModel_MembersInjector. All three
 * providers are queried again on every get() call, so each call returns a separate model. If a
 * provider fails partway, the partly built model is discarded.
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
public final class RegistMoreModel_Factory implements Factory<RegistMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistMoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegistMoreModel get() {
    // Only the repository manager goes into the constructor; the remaining dependencies are set as
    // fields afterwards.
    RegistMoreModel instance = newInstance(repositoryManagerProvider.get());
    RegistMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegistMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static equivalent of the constructor with the same three providers.
  public static RegistMoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegistMoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegistMoreModel newInstance(IRepositoryManager repositoryManager) {
    return new RegistMoreModel(repositoryManager);
  }
}
