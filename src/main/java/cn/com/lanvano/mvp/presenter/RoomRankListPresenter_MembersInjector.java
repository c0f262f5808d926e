/*
 * Supplies the five field dependencies of an existing RoomRankListPresenter. injectMembers
 * resolves each provider once per call and passes the value to a static setter that assigns one
 * package-private field. RoomRankListPresenter_Factory uses the same setters after construction,
 * so a presenter is filled the same way whichever path is taken.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomRankListPresenter_MembersInjector implements MembersInjector<RoomRankListPresenter> {
  /**
   * These providers match the five field providers held by RoomRankListPresenter_Factory.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomRankListPresenter_MembersInjector(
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
   * The result is typed as the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<RoomRankListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomRankListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        appCacheProvider);
  }

  /**
   * Injecting the same presenter twice replaces all five fields with fresh provider results,
   * including fields that onDestroy had cleared.
   */
  @Override
  public void injectMembers(RoomRankListPresenter instance) {
    // The providers are resolved one at a time, so a failing provider leaves the earlier fields
    // assigned and the later ones unchanged.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * This is a plain assignment. It works because the field is package-private and this class lives
   * in the same package.
   */
  public static void injectMErrorHandler(
      RoomRankListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RoomRankListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RoomRankListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RoomRankListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The appCache written here is the only one of the five fields that the presenter's onDestroy
   * does not set back to null.
   */
  public static void injectAppCache(
      RoomRankListPresenter instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
