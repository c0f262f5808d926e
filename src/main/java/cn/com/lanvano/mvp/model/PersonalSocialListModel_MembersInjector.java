/*
 * Assigns the Gson and Application fields of a PersonalSocialListModel that is already
 * constructed. injectMembers pulls one value from each provider, Gson first, and hands it to the
 * matching static setter. The factory calls those setters directly, so both paths write the same
 * two fields. The setters reach the fields without accessors, which works because they sit in the
 * same package as the model.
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
public final class PersonalSocialListModel_MembersInjector implements MembersInjector<PersonalSocialListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalSocialListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalSocialListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalSocialListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalSocialListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PersonalSocialListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalSocialListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
