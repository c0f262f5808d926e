/*
 * Builds RoomRankListPresenter objects for Dagger. get() constructs the presenter from the model
 * and view providers via newInstance. It then fills five fields (error handler, application, image
 * loader, app manager and cache) through the static setters of
 * RoomRankListPresenter_MembersInjector. Every provider is queried again on each get(), so any
 * sharing between presenters comes from the providers' own scoping. create wraps the seven
 * providers into a factory.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomRankListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomRankListPresenter_Factory implements Factory<RoomRankListPresenter> {
  /**
   * The model and view providers feed the constructor; the five providers after them feed the
   * field setters.
   */
  private final Provider<RoomRankListContract.Model> modelProvider;

  private final Provider<RoomRankListContract.View> rootViewProvider;

  /**
   * Unlike the room presenter's factory, this one holds no RxPermissions provider, because
   * RoomRankListPresenter has no such field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomRankListPresenter_Factory(
      Provider<RoomRankListContract.Model> modelProvider,
      Provider<RoomRankListContract.View> rootViewProvider,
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
  public RoomRankListPresenter get() {
    // The presenter is constructed first because the field setters need a live instance to write
    // into.
    RoomRankListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field assignments are independent of one another, so their order only decides the order
    // in which the providers are queried.
    RoomRankListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RoomRankListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RoomRankListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RoomRankListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    RoomRankListPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    // The returned presenter already holds the mErrorHandler that loadRankListData passes to its
    // subscriber.
    return instance;
  }

  /**
   * This is a static entry point that forwards its seven providers to the constructor in the same
   * order.
   */
  public static RoomRankListPresenter_Factory create(
      Provider<RoomRankListContract.Model> modelProvider,
      Provider<RoomRankListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomRankListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        appCacheProvider);
  }

  /**
   * This only runs the constructor. A presenter made this way has null injected fields, including
   * the mErrorHandler that loadRankListData depends on.
   */
  public static RoomRankListPresenter newInstance(
      RoomRankListContract.Model model, RoomRankListContract.View rootView) {
    return new RoomRankListPresenter(model, rootView);
  }
}
