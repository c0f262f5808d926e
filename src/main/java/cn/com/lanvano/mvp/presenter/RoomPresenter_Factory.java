/*
 * Builds ready-to-use RoomPresenter objects for Dagger. get() first pulls a model and a view from
 * their providers and constructs the presenter through newInstance. It then reads the six
 * remaining providers and passes each value to a static setter on RoomPresenter_MembersInjector,
 * which writes it into a field of the new presenter. Every get() call asks all eight providers
 * again, so whether two presenters share a dependency depends on how those providers are scoped.
 * create wraps the eight providers into a factory.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  /**
   * Each provider is stored unresolved and is only queried inside get(), so building the factory
   * builds no dependency.
   */
  private final Provider<RoomContract.Model> modelProvider;

  private final Provider<RoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomPresenter_Factory(
      Provider<RoomContract.Model> modelProvider,
      Provider<RoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public RoomPresenter get() {
    // Construction has to come first because the model and view are constructor arguments, and the
    // field setters below need an existing instance to write into.
    RoomPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns exactly one field, and none of them reads another field. The fixed order
    // therefore only decides the order in which the providers are queried.
    RoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RoomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RoomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RoomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RoomPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    RoomPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    // At this point the presenter holds its model, its view and all six injected fields. No
    // provider result is checked for null along the way.
    return instance;
  }

  /**
   * This is a static entry point that simply forwards its eight providers to the constructor in
   * the same order.
   */
  public static RoomPresenter_Factory create(
      Provider<RoomContract.Model> modelProvider,
      Provider<RoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mRxPermissionsProvider,
        appCacheProvider);
  }

  /**
   * newInstance only runs the constructor. A presenter made solely through it keeps mErrorHandler,
   * mApplication, mImageLoader, mAppManager, mRxPermissions and appCache null until they are set
   * separately.
   */
  public static RoomPresenter newInstance(RoomContract.Model model, RoomContract.View rootView) {
    return new RoomPresenter(model, rootView);
  }
}
