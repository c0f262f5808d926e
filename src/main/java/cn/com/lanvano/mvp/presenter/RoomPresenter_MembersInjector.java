/*
 * Supplies the six field dependencies of a RoomPresenter that already exists, without constructing
 * it or touching its model and view. injectMembers reads each provider once per call and hands the
 * value to a static setter that assigns one package-visible field. RoomPresenter_Factory calls
 * these same setters directly, so an injected presenter ends up the same whichever path fills it.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomPresenter_MembersInjector implements MembersInjector<RoomPresenter> {
  /**
   * These providers mirror the six non-constructor providers held by RoomPresenter_Factory.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * The result is returned as the MembersInjector interface, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<RoomPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mRxPermissionsProvider,
        appCacheProvider);
  }

  /**
   * Calling this again on the same presenter overwrites every field with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(RoomPresenter instance) {
    // Each line resolves one provider and assigns it, so a failing provider leaves the fields
    // before it set and the ones after it untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * The setters are static so the factory can use them without holding an injector. Each one is a
   * plain assignment, which requires RoomPresenter's field to be visible from this package.
   */
  public static void injectMErrorHandler(RoomPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RoomPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RoomPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RoomPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * mRxPermissions is set on RoomPresenter only; neither of the other two presenters here receives
   * it.
   */
  public static void injectMRxPermissions(RoomPresenter instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * The cache is typed Cache<String, Object>, so values read back from it are Object and need a
   * cast by whoever reads them.
   */
  public static void injectAppCache(RoomPresenter instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
