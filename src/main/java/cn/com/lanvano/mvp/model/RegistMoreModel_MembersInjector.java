/*
 * Assigns Gson and Application to an existing RegistMoreModel. injectMembers takes a value from
 * each provider, Gson before Application, and passes it to the static setter that writes the
 * package-private field. RegistMoreModel_Factory calls the same setters directly after
 * construction.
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
public final class RegistMoreModel_MembersInjector implements MembersInjector<RegistMoreModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegistMoreModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegistMoreModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegistMoreModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegistMoreModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Overwrites the field with whatever it is given, including null.
  public static void injectMGson(RegistMoreModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegistMoreModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
