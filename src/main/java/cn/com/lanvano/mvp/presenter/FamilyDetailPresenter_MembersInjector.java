/*
 * Assigns the five package-private dependency fields of a FamilyDetailPresenter from providers,
 * using Dagger's MembersInjector interface. injectMembers draws one value from each provider and
 * passes it to the matching static setter. FamilyDetailPresenter_Factory calls those same setters
 * directly, so both routes assign the fields the same way.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider for each presenter field that the constructor does not receive.
 */
public final class FamilyDetailPresenter_MembersInjector implements MembersInjector<FamilyDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  /**
   * Only stores the providers; values are fetched later, one set for each injectMembers call.
   */
  public FamilyDetailPresenter_MembersInjector(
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

  @Override
  public void injectMembers(FamilyDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<FamilyDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new FamilyDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  /**
   * Direct field writes work because the presenter's fields have package access and this class
   * shares its package.
   */
  public static void injectMErrorHandler(FamilyDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FamilyDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FamilyDetailPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FamilyDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Sets appCache, the one field that FamilyDetailPresenter.onDestroy does not clear.
   */
  public static void injectAppCache(FamilyDetailPresenter instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
