/*
 * Produces GuildModel instances for Dagger. get() constructs the model with the repository manager
 * from its provider, then sets mGson and mApplication using GuildModel_MembersInjector's static
 * setters. Each get() gives a new model and one fresh read of each provider. create() stores the
 * providers without reading them.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuildModel_Factory implements Factory<GuildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GuildModel get() {
    GuildModel instance = newInstance(repositoryManagerProvider.get());
    GuildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GuildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GuildModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GuildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from only the repository manager, and its Gson and Application fields stay null
   * unless set separately.
   */
  public static GuildModel newInstance(IRepositoryManager repositoryManager) {
    return new GuildModel(repositoryManager);
  }
}
