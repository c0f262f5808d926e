/*
 * Builds P2PChatPresenter instances for Dagger. get() constructs the presenter from the model and
 * view providers, then sets the remaining five fields through P2PChatPresenter_MembersInjector's
 * static setters. Each provider is asked once per get() call, so whether values repeat across
 * calls depends on the providers themselves. The static create builds a factory from providers,
 * and newInstance builds a presenter from plain values.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.P2PChatContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class P2PChatPresenter_Factory implements Factory<P2PChatPresenter> {
  /**
   * All seven providers are held unevaluated, and nothing is fetched until get() runs.
   */
  private final Provider<P2PChatContract.Model> modelProvider;

  private final Provider<P2PChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public P2PChatPresenter_Factory(
      Provider<P2PChatContract.Model> modelProvider,
      Provider<P2PChatContract.View> rootViewProvider,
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
  public P2PChatPresenter get() {
    // The constructor takes only the model and view, so the other five fields stay null until the
    // injector calls below finish.
    P2PChatPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    P2PChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    P2PChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    P2PChatPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    P2PChatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    P2PChatPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  public static P2PChatPresenter_Factory create(
      Provider<P2PChatContract.Model> modelProvider,
      Provider<P2PChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    // The static factory method takes the same seven providers in the same order as the
    // constructor.
    return new P2PChatPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  /**
   * Builds a presenter directly from plain values and skips field injection, so the five injected
   * fields remain null.
   */
  public static P2PChatPresenter newInstance(P2PChatContract.Model model,
      P2PChatContract.View rootView) {
    return new P2PChatPresenter(model, rootView);
  }
}
