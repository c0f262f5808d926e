/*
 * Fills the five package-visible fields of an existing RoomMainPresenter: the error handler,
 * application, image loader, app manager and app cache. injectMembers takes one value from each
 * stored provider and passes it to the matching static setter. RoomMainPresenter_Factory in this
 * package calls those static setters itself right after construction. The setters write the field
 * without any check, so a null coming from a provider is stored as it is.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomMainPresenter_MembersInjector
    implements MembersInjector<RoomMainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomMainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, for presenters that were
   * constructed elsewhere and only need their fields set.
   */
  public static MembersInjector<RoomMainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomMainPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        appCacheProvider);
  }

  @Override
  public void injectMembers(RoomMainPresenter instance) {
    // Each call asks the providers again. Injecting the same presenter twice therefore overwrites
    // all five fields, possibly with different objects when a provider is unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  public static void injectMErrorHandler(
      RoomMainPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write like this needs the target field to be non-private and in this same
    // package. Making any of the presenter's fields private would stop these setters from
    // compiling.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RoomMainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RoomMainPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RoomMainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAppCache(RoomMainPresenter instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
