/*
 * Creates SettingModel instances for Dagger. get builds the model with a repository manager from
 * its provider via newInstance, then sets the Gson and Application fields through
 * SettingModel_MembersInjector. Construction precedes the setters because they write into the
 * built instance. Each get call draws fresh values from the three providers.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {

  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingModel get() {
    SettingModel instance = newInstance(repositoryManagerProvider.get());
    SettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; the returned model's Gson and Application are still null.
   */
  public static SettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingModel(repositoryManager);
  }
}
