package cn.com.lanvano.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns BindAlipayModel's two package-private fields from providers. injectMembers reads each
 * provider once per call and passes the value to a static setter, and the factory calls the same
 * setters directly after construction.
 */
public final class BindAlipayModel_MembersInjector implements MembersInjector<BindAlipayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindAlipayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(BindAlipayModel instance) {
    // Each setter writes one field and reads nothing, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<BindAlipayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BindAlipayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * No null check, so whatever the provider returns, including null, is stored.
   */
  public static void injectMGson(BindAlipayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindAlipayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
