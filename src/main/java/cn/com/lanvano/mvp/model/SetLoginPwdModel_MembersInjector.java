/*
 * Sets the Gson and Application fields of an existing SetLoginPwdModel from Dagger providers.
 * injectMembers draws one value from each provider and hands it to the static setters, which the
 * factory also calls after constructing the model.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLoginPwdModel_MembersInjector implements MembersInjector<SetLoginPwdModel> {

  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SetLoginPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetLoginPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetLoginPwdModel instance) {
    // Gson is written before Application; each invocation queries the providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetLoginPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetLoginPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
