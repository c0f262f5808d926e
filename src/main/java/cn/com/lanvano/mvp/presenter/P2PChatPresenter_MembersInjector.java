/*
 * Sets P2PChatPresenter's five package-private fields from Dagger providers after the presenter
 * already exists. injectMembers fetches one value from each provider and assigns it through the
 * static per-field setters. P2PChatPresenter_Factory also calls these setters directly. The order
 * is error handler, application, image loader, app manager, then cache, and no setter checks for
 * null.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class P2PChatPresenter_MembersInjector implements MembersInjector<P2PChatPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public P2PChatPresenter_MembersInjector(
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
   * Returns a new injector over the given providers, none of which is called until injectMembers
   * runs.
   */
  public static MembersInjector<P2PChatPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new P2PChatPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(P2PChatPresenter instance) {
    // Each call fetches a value from its provider again, and nothing is cached in this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  public static void injectMErrorHandler(P2PChatPresenter instance,
      RxErrorHandler mErrorHandler) {
    // These direct field writes require the presenter's fields to stay non-private and in this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(P2PChatPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(P2PChatPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(P2PChatPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAppCache(P2PChatPresenter instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
