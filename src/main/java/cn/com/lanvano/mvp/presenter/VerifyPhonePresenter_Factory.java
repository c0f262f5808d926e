/*
 * Builds VerifyPhonePresenter objects for dependency injection. It keeps six providers. get()
 * takes the model and view, constructs the presenter through newInstance, then assigns the error
 * handler, application, image loader and app manager through
 * VerifyPhonePresenter_MembersInjector's static setters. Every get() call produces a new presenter
 * because nothing is cached here.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.VerifyPhoneContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  /**
   * Providers rather than values are held, so each get() reads all six again.
   */
  private final Provider<VerifyPhoneContract.Model> modelProvider;

  private final Provider<VerifyPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VerifyPhonePresenter_Factory(
      Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> rootViewProvider,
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
  public VerifyPhonePresenter get() {
    // The presenter must exist before its fields can be set. Only the model and view are available
    // inside its constructor; the other four arrive afterwards.
    VerifyPhonePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VerifyPhonePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VerifyPhonePresenter_Factory create(
      Provider<VerifyPhoneContract.Model> modelProvider,
      Provider<VerifyPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VerifyPhonePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * newInstance runs just the constructor, leaving mErrorHandler and the other three injected
   * fields null. getVeriCode and imgCheck would then build their ExSubscriber with that null
   * handler.
   */
  public static VerifyPhonePresenter newInstance(VerifyPhoneContract.Model model,
      VerifyPhoneContract.View rootView) {
    return new VerifyPhonePresenter(model, rootView);
  }
}
