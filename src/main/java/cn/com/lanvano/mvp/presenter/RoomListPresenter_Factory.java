/*
 * Creates RoomListPresenter instances for Dagger by calling the two-argument constructor with the
 * model and view. It then fills the five injected fields, including the string-keyed app cache,
 * through RoomListPresenter_MembersInjector's static setters. The seven providers are stored once,
 * and each get call reads every one of them, producing a new presenter each time. create mirrors
 * the constructor, while newInstance performs only the constructor step and leaves the fields
 * unset.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomListPresenter_Factory implements Factory<RoomListPresenter> {
  private final Provider<RoomListContract.Model> modelProvider;

  private final Provider<RoomListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomListPresenter_Factory(
      Provider<RoomListContract.Model> modelProvider,
      Provider<RoomListContract.View> rootViewProvider,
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
  public RoomListPresenter get() {
    RoomListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    RoomListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RoomListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RoomListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RoomListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The app cache is set last; it is the one injected field this presenter has beyond the four
    // shared with RoomBackgroundPresenter.
    RoomListPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  public static RoomListPresenter_Factory create(
      Provider<RoomListContract.Model> modelProvider,
      Provider<RoomListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        appCacheProvider);
  }

  /**
   * Does no injection, so getRoomList or validRoom on the result would pass a null error handler
   * to ExSubscriber until a caller sets the fields.
   */
  public static RoomListPresenter newInstance(RoomListContract.Model model, RoomListContract.View rootView) {
    return new RoomListPresenter(model, rootView);
  }
}
