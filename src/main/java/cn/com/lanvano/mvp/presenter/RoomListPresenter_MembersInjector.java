/*
 * Injects five dependencies into an already built RoomListPresenter: the error handler,
 * application, image loader, app manager and a Cache keyed by String. One injector holds a
 * provider per field, and injectMembers reads each once and passes the value to the matching
 * static setter. RoomListPresenter_Factory uses the same static setters right after construction,
 * so a presenter gets identical field assignments whichever path is taken.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomListPresenter_MembersInjector
    implements MembersInjector<RoomListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomListPresenter_MembersInjector(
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

  public static MembersInjector<RoomListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        appCacheProvider);
  }

  /**
   * Values are fetched and assigned one field at a time in a fixed order, and any values from an
   * earlier injection are overwritten.
   */
  @Override
  public void injectMembers(RoomListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Every setter here is a direct field write with no check, so null passes through unchanged.
   */
  public static void injectMErrorHandler(
      RoomListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      RoomListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RoomListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      RoomListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes the reference as given; the presenter's fields are package-private, so this setter
   * works only from the same package.
   */
  public static void injectAppCache(
          RoomListPresenter instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
