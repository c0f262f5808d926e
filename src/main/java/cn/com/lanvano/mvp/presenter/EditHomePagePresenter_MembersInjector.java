/*
 * Fills the @Inject fields of an already constructed EditHomePagePresenter. injectMembers takes
 * one value from each of the five providers and hands it to the matching static setter. The
 * factory calls those same setters directly right after creating the presenter. The setters write
 * the fields directly, which works because the presenter's fields have package access and both
 * classes share a package.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditHomePagePresenter_MembersInjector implements MembersInjector<EditHomePagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public EditHomePagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  // Only stores the providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<EditHomePagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new EditHomePagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  // Each call does a fresh get() on every provider, so injecting the same presenter twice may
  // replace its fields with new instances.
  @Override
  public void injectMembers(EditHomePagePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  // No null check: whatever the provider returns is assigned as is.
  public static void injectMErrorHandler(EditHomePagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EditHomePagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(EditHomePagePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(EditHomePagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // appCache is the one field set here that the presenter's onDestroy leaves in place.
  public static void injectAppCache(EditHomePagePresenter instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
