/*
 * Builds NearbyListPresenter objects for Dagger: the model and view go through the constructor,
 * then the error handler, application, image loader, app manager and string-keyed cache are set
 * through the static setters of NearbyListPresenter_MembersInjector. The factory stores only
 * providers, so each dependency is fetched when get() runs. Every get() call makes a new
 * presenter.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.NearbyListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyListPresenter_Factory
    implements Factory<NearbyListPresenter> {
  /**
   * These two providers supply the constructor arguments; the other five feed field injection
   * after construction.
   */
  private final Provider<NearbyListContract.Model> modelProvider;

  private final Provider<NearbyListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public NearbyListPresenter_Factory(Provider<NearbyListContract.Model> modelProvider,
      Provider<NearbyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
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
   * Construction must come first because the field setters need an existing instance. Fields are
   * then filled in the order error handler, application, image loader, app manager, cache, and
   * each provider is asked once per call.
   */
  @Override
  public NearbyListPresenter get() {
    NearbyListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    NearbyListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NearbyListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NearbyListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NearbyListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NearbyListPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; it stores the providers and resolves none
   * of them.
   */
  public static NearbyListPresenter_Factory create(
      Provider<NearbyListContract.Model> modelProvider,
      Provider<NearbyListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new NearbyListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  /**
   * Creates the presenter from ready values with no field injection. Its five injected fields stay
   * unset until a caller assigns them, for example through NearbyListPresenter_MembersInjector.
   */
  public static NearbyListPresenter newInstance(NearbyListContract.Model model,
      NearbyListContract.View rootView) {
    return new NearbyListPresenter(model, rootView);
  }
}
