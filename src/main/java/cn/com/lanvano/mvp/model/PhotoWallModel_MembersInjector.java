/*
 * Sets the Gson and Application fields on an existing PhotoWallModel. injectMembers takes one
 * value from each provider and passes it to the static setter for that field. The setters assign
 * the package-private fields directly, and PhotoWallModel_Factory calls them directly as well.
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
public final class PhotoWallModel_MembersInjector implements MembersInjector<PhotoWallModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoWallModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhotoWallModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoWallModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhotoWallModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain assignment: it overwrites any previous value and stores null if given null.
  public static void injectMGson(PhotoWallModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhotoWallModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
