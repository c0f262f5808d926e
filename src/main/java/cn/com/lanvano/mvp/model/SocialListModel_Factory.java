/*
 * Creates SocialListModel objects. get() constructs one with the repository manager from its
 * provider, then sets the Gson and Application fields via SocialListModel_MembersInjector's static
 * methods. The providers are kept from the constructor, and every get() call reads them again and
 * builds a new model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialListModel_Factory implements Factory<SocialListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SocialListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SocialListModel get() {
    // The constructor needs the repository manager up front for BaseModel. The other two values
    // can only be assigned once the object exists.
    SocialListModel instance = newInstance(repositoryManagerProvider.get());
    SocialListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SocialListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SocialListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SocialListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with no field injection, so Gson and Application remain null here.
   */
  public static SocialListModel newInstance(IRepositoryManager repositoryManager) {
    return new SocialListModel(repositoryManager);
  }
}
