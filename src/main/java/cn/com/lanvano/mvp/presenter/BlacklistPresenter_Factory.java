/*
 * Builds a BlacklistPresenter from seven providers. newInstance passes the model and view to the
 * constructor, and get() then sets the error handler, application, image loader, app manager and
 * app cache through the static setters of BlacklistPresenter_MembersInjector. The static create
 * method wraps the providers in a factory, and no provider is read until get() runs.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.BlacklistContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BlacklistPresenter_Factory implements Factory<BlacklistPresenter> {
  private final Provider<BlacklistContract.Model> modelProvider;

  private final Provider<BlacklistContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies appCache. Its keys are strings and its values are typed only as Object, so whatever
   * reads the cache must cast its entries.
   */
  private final Provider<Cache<String, Object>> appCacheProvider;

  public BlacklistPresenter_Factory(
      Provider<BlacklistContract.Model> modelProvider,
      Provider<BlacklistContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * Returns a new presenter on every call and reads each provider once per call. All five injected
   * fields are still null while the constructor runs, so the constructor cannot use them.
   */
  @Override
  public BlacklistPresenter get() {
    BlacklistPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BlacklistPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BlacklistPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BlacklistPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BlacklistPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    BlacklistPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  public static BlacklistPresenter_Factory create(
      Provider<BlacklistContract.Model> modelProvider,
      Provider<BlacklistContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new BlacklistPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  /**
   * Used by get(), and also callable on its own when the model and view are already at hand. A
   * presenter made only this way has all five injected fields null.
   */
  public static BlacklistPresenter newInstance(BlacklistContract.Model model,
      BlacklistContract.View rootView) {
    return new BlacklistPresenter(model, rootView);
  }
}
