/*
 * Injects Gson and Application into an existing FamilyInAndOutModel. injectMembers() asks each
 * provider for a value and passes it to the static setters, which FamilyInAndOutModel_Factory also
 * calls when it creates a model. The setters write the field directly without checking the value,
 * so null is stored unchanged.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyInAndOutModel_MembersInjector implements MembersInjector<FamilyInAndOutModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FamilyInAndOutModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FamilyInAndOutModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FamilyInAndOutModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FamilyInAndOutModel instance) {
    // Providers are read on every call, so a second injection into the same model overwrites both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FamilyInAndOutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FamilyInAndOutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
