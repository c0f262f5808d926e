/*
 * Sets the four package-visible dependency fields of an existing RoomManagerPresenter.
 * injectMembers pulls one value from each stored provider and passes it to a static setter.
 * RoomManagerPresenter_Factory in this package calls those same setters directly after
 * construction. Each setter is a bare field assignment with no null check.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomManagerPresenter_MembersInjector
    implements MembersInjector<RoomManagerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RoomManagerPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Exposes the injector as the MembersInjector interface, for presenters that were constructed
   * elsewhere and still need their fields assigned.
   */
  public static MembersInjector<RoomManagerPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RoomManagerPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RoomManagerPresenter instance) {
    // The providers are asked on every call, so a second injection into the same presenter
    // replaces all four fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      RoomManagerPresenter instance, RxErrorHandler mErrorHandler) {
    // The direct write works only while the presenter field is non-private and in this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RoomManagerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RoomManagerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RoomManagerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
