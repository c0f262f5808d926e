/*
 * Fills the two injectable fields of an existing PersonalSocialModel. injectMembers fetches a Gson
 * and an Application from its providers, Gson first, and passes each to a static setter that
 * writes the package-private field directly. The factory for this model calls the same setters
 * without creating an injector instance.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalSocialModel_MembersInjector implements MembersInjector<PersonalSocialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalSocialModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalSocialModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalSocialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalSocialModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Overwrites any earlier value, and a null argument is stored as it is.
  public static void injectMGson(PersonalSocialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalSocialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
