/*
 * Fills the Gson and Application fields of an existing RegistModel. injectMembers draws a value
 * from each provider in turn and hands it to the static setter for that field. The setters write
 * the package-private fields directly, and RegistModel_Factory calls them directly too.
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
public final class RegistModel_MembersInjector implements MembersInjector<RegistModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegistModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegistModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegistModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Simple assignment that replaces any earlier value, null included.
  public static void injectMGson(RegistModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegistModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
