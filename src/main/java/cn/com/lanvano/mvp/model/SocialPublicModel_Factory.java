/*
 * Builds SocialPublicModel instances. get() constructs the model with the repository manager from
 * its provider, then fills the Gson and Application fields through
 * SocialPublicModel_MembersInjector's static setters. create wraps the constructor. Every get()
 * call queries all three providers again and returns a new object.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialPublicModel_Factory implements Factory<SocialPublicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialPublicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialPublicModel get() {
    // Construction must come first because the field setters operate on an existing instance. The
    // repository manager is required by BaseModel's constructor.
    SocialPublicModel instance = newInstance(repositoryManagerProvider.get());
    SocialPublicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialPublicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SocialPublicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialPublicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without its injected fields, which stay null until the setters run.
   */
  public static SocialPublicModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialPublicModel(repositoryManager);
  }
}
