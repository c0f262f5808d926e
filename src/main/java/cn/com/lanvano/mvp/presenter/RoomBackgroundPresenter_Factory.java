/*
 * Builds RoomBackgroundPresenter objects for Dagger in two stages: the constructor takes the model
 * and view, and the four framework fields are then filled through the static setters of
 * RoomBackgroundPresenter_MembersInjector. The six providers are captured once at creation and
 * read on every get, so each call yields a new presenter. Whether its dependencies are shared with
 * earlier presenters depends on the providers' scoping. newInstance exposes just the constructor
 * step for callers that set the fields another way.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomBackgroundContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomBackgroundPresenter_Factory
    implements Factory<RoomBackgroundPresenter> {
  private final Provider<RoomBackgroundContract.Model> modelProvider;

  private final Provider<RoomBackgroundContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RoomBackgroundPresenter_Factory(
      Provider<RoomBackgroundContract.Model> modelProvider,
      Provider<RoomBackgroundContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RoomBackgroundPresenter get() {
    RoomBackgroundPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    RoomBackgroundPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RoomBackgroundPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RoomBackgroundPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RoomBackgroundPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static RoomBackgroundPresenter_Factory create(
      Provider<RoomBackgroundContract.Model> modelProvider,
      Provider<RoomBackgroundContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RoomBackgroundPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the constructor only; the returned presenter's injected fields stay null until a caller
   * sets them, as get does.
   */
  public static RoomBackgroundPresenter newInstance(
      RoomBackgroundContract.Model model,
      RoomBackgroundContract.View rootView) {
    return new RoomBackgroundPresenter(model, rootView);
  }
}
