/*
 * Creates PersonalSocialModel objects. get() calls newInstance with the repository manager, then
 * sets Gson and Application through the static setters of PersonalSocialModel_MembersInjector.
 * Every get() call builds a new object and draws new values from the three providers. Nothing is
 * cached here, so the single instance implied by the model's scope is not enforced in this class.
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
public final class PersonalSocialModel_Factory implements Factory<PersonalSocialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalSocialModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalSocialModel get() {
    // The model's constructor needs only the repository manager; the other two dependencies arrive
    // as field writes right after it.
    PersonalSocialModel instance = newInstance(repositoryManagerProvider.get());
    PersonalSocialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalSocialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalSocialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalSocialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Bypasses the providers, so the returned model has null Gson and Application until something
  // injects them.
  public static PersonalSocialModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalSocialModel(repositoryManager);
  }
}
