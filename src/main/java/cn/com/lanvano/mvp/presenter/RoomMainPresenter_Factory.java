/*
 * Builds RoomMainPresenter objects for Dagger. get() first constructs the presenter from the model
 * and view providers through newInstance. It then assigns five fields by calling the static
 * setters of RoomMainPresenter_MembersInjector. Every provider is asked again on each get(), so
 * whether two presenters share a dependency depends only on how that provider is scoped. create()
 * builds the factory from the same seven providers the constructor takes.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomMainContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomMainPresenter_Factory implements Factory<RoomMainPresenter> {
  /**
   * Only the model and view providers feed the constructor; the remaining five supply values for
   * field assignment after construction.
   */
  private final Provider<RoomMainContract.Model> modelProvider;

  private final Provider<RoomMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomMainPresenter_Factory(
      Provider<RoomMainContract.Model> modelProvider,
      Provider<RoomMainContract.View> rootViewProvider,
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
  public RoomMainPresenter get() {
    // Construction has to come first because the setters need an existing object, so these five
    // fields do not yet hold the injected values while the RoomMainPresenter constructor runs.
    RoomMainPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the static setters directly instead of building an injector object on every get().
    // Each of the five calls writes a different field, so their order makes no difference to the
    // result.
    RoomMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RoomMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RoomMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RoomMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RoomMainPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  /**
   * Static builder that matches the constructor exactly, taking the same providers in the same
   * order.
   */
  public static RoomMainPresenter_Factory create(
      Provider<RoomMainContract.Model> modelProvider,
      Provider<RoomMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomMainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        appCacheProvider);
  }

  /**
   * Plain construction with no field assignment. A presenter made only here lacks its error
   * handler, application, image loader, app manager and cache until those are set separately.
   */
  public static RoomMainPresenter newInstance(
      RoomMainContract.Model model, RoomMainContract.View rootView) {
    return new RoomMainPresenter(model, rootView);
  }
}
