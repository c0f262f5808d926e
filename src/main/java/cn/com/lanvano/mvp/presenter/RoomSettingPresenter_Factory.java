/*
 * Builds RoomSettingPresenter objects for Dagger. get() constructs the presenter from the model
 * and view providers via newInstance. It then fills four fields (error handler, application, image
 * loader and app manager) through RoomSettingPresenter_MembersInjector's static setters. Each
 * get() queries every provider again. create wraps the six providers into a factory.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomSettingContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomSettingPresenter_Factory implements Factory<RoomSettingPresenter> {
  /**
   * The model and view providers are for the constructor; the four providers after them are for
   * field injection.
   */
  private final Provider<RoomSettingContract.Model> modelProvider;

  private final Provider<RoomSettingContract.View> rootViewProvider;

  /**
   * This factory holds no cache or RxPermissions provider, because RoomSettingPresenter declares
   * neither field.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RoomSettingPresenter_Factory(
      Provider<RoomSettingContract.Model> modelProvider,
      Provider<RoomSettingContract.View> rootViewProvider,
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
  public RoomSettingPresenter get() {
    // The presenter is constructed before any field is set, since the setters need an existing
    // instance.
    RoomSettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // mErrorHandler must be set here for saveRoomInfo's subscriber to receive a handler.
    RoomSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RoomSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RoomSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RoomSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This is a static entry point that forwards its six providers to the constructor in the same
   * order.
   */
  public static RoomSettingPresenter_Factory create(
      Provider<RoomSettingContract.Model> modelProvider,
      Provider<RoomSettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RoomSettingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * This only runs the constructor, so all four injected fields stay null until they are set
   * separately.
   */
  public static RoomSettingPresenter newInstance(
      RoomSettingContract.Model model, RoomSettingContract.View rootView) {
    return new RoomSettingPresenter(model, rootView);
  }
}
