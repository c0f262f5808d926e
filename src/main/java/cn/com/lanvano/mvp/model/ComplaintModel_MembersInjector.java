/*
 * Sets the package-private mGson and mApplication fields of an existing ComplaintModel.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * ComplaintModel_Factory also calls those setters directly after constructing the model. Values
 * are stored as received, so a provider returning null leaves the field null.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintModel_MembersInjector implements MembersInjector<ComplaintModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComplaintModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ComplaintModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ComplaintModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Meant for a model constructed outside ComplaintModel_Factory, which already performs these
   * assignments.
   */
  @Override
  public void injectMembers(ComplaintModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ComplaintModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ComplaintModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
