/*
 * Assigns the four package-visible dependency fields of an existing RoomMemberListPresenter.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. RoomMemberListPresenter_Factory in this package calls those setters itself right after
 * construction. Each setter stores its argument without checking it, so a null from a provider
 * ends up in the field.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomMemberListPresenter_MembersInjector
    implements MembersInjector<RoomMemberListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RoomMemberListPresenter_MembersInjector(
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
   * Returns the injector through the MembersInjector interface, for presenters created elsewhere
   * that still need their fields set.
   */
  public static MembersInjector<RoomMemberListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RoomMemberListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RoomMemberListPresenter instance) {
    // The providers are queried on each call, so repeated injection into one presenter overwrites
    // all four fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      RoomMemberListPresenter instance, RxErrorHandler mErrorHandler) {
    // This write depends on the presenter field staying non-private and in the same package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RoomMemberListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RoomMemberListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RoomMemberListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
