/*
 * Fills the four field-injected members of an existing BindAlipayPresenter: error handler,
 * application, image loader and app manager. injectMembers pulls one value from each provider and
 * hands it to a static setter. BindAlipayPresenter_Factory calls those same static setters after
 * construction, so both paths write the fields the same way.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindAlipayPresenter_MembersInjector implements MembersInjector<BindAlipayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindAlipayPresenter_MembersInjector(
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
   * Takes a fresh value from each provider on every call. Calling it twice on one presenter
   * overwrites the fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(BindAlipayPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<BindAlipayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BindAlipayPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Writes the field directly rather than through a setter, so the presenter's field must stay
   * visible to this package. Making it private would break this class.
   */
  public static void injectMErrorHandler(BindAlipayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BindAlipayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(BindAlipayPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(BindAlipayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
