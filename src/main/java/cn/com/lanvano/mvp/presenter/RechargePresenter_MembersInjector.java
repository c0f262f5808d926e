/*
 * Fills the four field dependencies of a RechargePresenter (error handler, application, image
 * loader, app manager) from Dagger Providers. The providers are stored once, through the
 * constructor or create. Each injectMembers call then draws one value from every provider and
 * hands it to the matching static setter, which writes the presenter's field directly. The static
 * setters also work on their own, so a factory can build a presenter and set its fields without
 * creating this injector.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RechargePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RechargePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RechargePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // Every provider is asked again on each call, so injecting the same presenter twice replaces
    // its fields with whatever the providers return at that time. The four writes do not depend on
    // each other.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RechargePresenter instance,
      RxErrorHandler mErrorHandler) {
    // The field is written directly, so it must stay visible to this package; making it private in
    // RechargePresenter would stop this line from compiling.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RechargePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RechargePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RechargePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
