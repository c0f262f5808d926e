/*
 * Fills the five injected fields of an already-built NearbyListPresenter. injectMembers takes one
 * value from each provider and passes it to a static setter. NearbyListPresenter_Factory.get()
 * calls the same setters right after construction, so both paths assign the fields the same way.
 * The setters write the fields directly, which needs this class to share the presenter's package.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyListPresenter_MembersInjector
    implements MembersInjector<NearbyListPresenter> {
  /**
   * Held unresolved until injectMembers runs; no provider is read during construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public NearbyListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * Each call asks every provider again. Injecting the same instance twice can replace its fields
   * with new objects when a provider does not return a shared one.
   */
  @Override
  public void injectMembers(NearbyListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface; same effect as the constructor.
   */
  public static MembersInjector<NearbyListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new NearbyListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  /**
   * Plain assignment with no check, so a null argument is stored as null.
   */
  public static void injectMErrorHandler(NearbyListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NearbyListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NearbyListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NearbyListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The cache maps String keys to Object values, so code that reads from it must cast what it
   * takes out.
   */
  public static void injectAppCache(NearbyListPresenter instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
