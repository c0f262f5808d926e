/*
 * Sets the five injected fields of an existing NearbyPresenter. injectMembers resolves each
 * provider and passes the value to a static setter. NearbyPresenter_Factory.get() calls those
 * setters too, right after construction. The setters assign the presenter's package-visible fields
 * directly, so this class must stay in the presenter's package.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyPresenter_MembersInjector
    implements MembersInjector<NearbyPresenter> {
  /**
   * Held unresolved until injectMembers runs.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appChacheProvider;

  public NearbyPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appChacheProvider = appChacheProvider;
  }

  /**
   * Each call resolves all five providers again, so injecting twice can replace fields with new
   * objects unless a provider returns a shared one.
   */
  @Override
  public void injectMembers(NearbyPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppChache(instance, appChacheProvider.get());
  }

  /**
   * Same effect as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<NearbyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    return new NearbyPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appChacheProvider);
  }

  /**
   * Stores the argument without checks, including null.
   */
  public static void injectMErrorHandler(NearbyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NearbyPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NearbyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NearbyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * Writes the cache into appChache, a String-to-Object map whose values need a cast when read.
   */
  public static void injectAppChache(NearbyPresenter instance, Cache<String, Object> appChache) {
    instance.appChache = appChache;
  }
}
