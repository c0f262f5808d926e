/*
 * Builds PersonalSocialListModel objects: get() constructs one through newInstance with a
 * repository manager, then fills its Gson and Application fields through the static setters of
 * PersonalSocialListModel_MembersInjector. The three providers are fixed at construction, and each
 * get() call pulls fresh values from them. The factory keeps no instance of its own, so two calls
 * return two separate models.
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
public final class PersonalSocialListModel_Factory implements Factory<PersonalSocialListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalSocialListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalSocialListModel get() {
    // Constructor injection runs first, and the two fields stay null until the next two lines
    // assign them. If either provider throws, the half-built model is dropped and never returned.
    PersonalSocialListModel instance = newInstance(repositoryManagerProvider.get());
    PersonalSocialListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalSocialListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Static entry point that does the same as the constructor.
  public static PersonalSocialListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalSocialListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonalSocialListModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalSocialListModel(repositoryManager);
  }
}
