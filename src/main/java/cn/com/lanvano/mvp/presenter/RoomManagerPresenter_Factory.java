/*
 * Builds RoomManagerPresenter objects for Dagger. get() creates the presenter from the model and
 * view providers and then sets four fields, the error handler, application, image loader and app
 * manager, through the static setters of RoomManagerPresenter_MembersInjector. Each get() asks
 * every provider again, so any sharing between presenters comes from provider scoping. create() is
 * a static builder that takes the same six providers in the same order as the constructor.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomManagerContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomManagerPresenter_Factory implements Factory<RoomManagerPresenter> {
  /**
   * The model and view providers feed the constructor; the other four are used only for the field
   * assignments that follow construction.
   */
  private final Provider<RoomManagerContract.Model> modelProvider;

  private final Provider<RoomManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RoomManagerPresenter_Factory(
      Provider<RoomManagerContract.Model> modelProvider,
      Provider<RoomManagerContract.View> rootViewProvider,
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
  public RoomManagerPresenter get() {
    // The presenter must exist before its fields can be written, so none of the four injected
    // values is available inside the RoomManagerPresenter constructor.
    RoomManagerPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the static setters directly instead of creating an injector instance. Each line writes
    // a separate field, so their order has no effect.
    RoomManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RoomManagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RoomManagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RoomManagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the argument order matching it one to one.
   */
  public static RoomManagerPresenter_Factory create(
      Provider<RoomManagerContract.Model> modelProvider,
      Provider<RoomManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RoomManagerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without setting any fields. mErrorHandler stays unset here, and
   * setAdmin needs it.
   */
  public static RoomManagerPresenter newInstance(
      RoomManagerContract.Model model, RoomManagerContract.View rootView) {
    return new RoomManagerPresenter(model, rootView);
  }
}
