/*
 * Fills the Gson and Application fields of an existing MyPresentContentModel. injectMembers takes
 * both values from the providers kept since construction. The static injectMGson and
 * injectMApplication set one field each from a passed value, and
 * MyPresentContentModel_Factory.get() relies on those two.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresentContentModel_MembersInjector
    implements MembersInjector<MyPresentContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyPresentContentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(MyPresentContentModel instance) {
    // Providers are consulted on every call, so a second injection overwrites both fields with
    // whatever they return then.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static MembersInjector<MyPresentContentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyPresentContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  public static void injectMGson(MyPresentContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyPresentContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
