/*
 * Builds WXEntryPresenter objects for dependency injection. It stores seven providers. get() takes
 * the model and view, constructs the presenter through newInstance, then sets the error handler,
 * application, image loader, app manager and appCache through WXEntryPresenter_MembersInjector's
 * static setters. A new presenter comes out of every get() call, as this class caches nothing.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.WXEntryContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXEntryPresenter_Factory implements Factory<WXEntryPresenter> {
  /**
   * Providers are stored instead of values, so each get() asks all seven again.
   */
  private final Provider<WXEntryContract.Model> modelProvider;

  private final Provider<WXEntryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public WXEntryPresenter_Factory(Provider<WXEntryContract.Model> modelProvider,
      Provider<WXEntryContract.View> rootViewProvider,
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

  @Override
  public WXEntryPresenter get() {
    // Construction has to come first so the setters have an object to write into. The constructor
    // sees only the model and view.
    WXEntryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WXEntryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WXEntryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WXEntryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WXEntryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // appCache must be set before any WeChat call is made, because every token step in the
    // presenter reads or writes it.
    WXEntryPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  public static WXEntryPresenter_Factory create(Provider<WXEntryContract.Model> modelProvider,
      Provider<WXEntryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new WXEntryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  /**
   * newInstance alone leaves appCache and the other four field-injected dependencies unset. Call
   * the injector's setters, as get() does, before using the presenter.
   */
  public static WXEntryPresenter newInstance(WXEntryContract.Model model,
      WXEntryContract.View rootView) {
    return new WXEntryPresenter(model, rootView);
  }
}
