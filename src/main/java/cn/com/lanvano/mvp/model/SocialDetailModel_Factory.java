/*
 * Produces SocialDetailModel instances in two steps. newInstance runs the constructor with the
 * repository manager from its provider, then the Gson and Application fields are filled through
 * SocialDetailModel_MembersInjector. create is a static shorthand for the constructor. Each get()
 * asks all three providers again and returns a fresh object.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialDetailModel_Factory implements Factory<SocialDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialDetailModel get() {
    // Order matters: field injection needs an instance that already exists. The repository manager
    // must be supplied at construction because BaseModel takes it through super.
    SocialDetailModel instance = newInstance(repositoryManagerProvider.get());
    SocialDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SocialDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager; its Gson and Application fields stay null
   * until injected.
   */
  public static SocialDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialDetailModel(repositoryManager);
  }
}
