/*
 * Creates ResetPwdPresenter instances for Dagger. get constructs the presenter from the model and
 * view providers and then writes the error handler, application, image loader and app manager
 * fields. It does this through ResetPwdPresenter_MembersInjector's static setters. The constructor
 * and create only store the six providers, so nothing is fetched until get runs. Each get call
 * returns a new presenter with fresh values from every provider.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ResetPwdContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final Provider<ResetPwdContract.Model> modelProvider;

  private final Provider<ResetPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResetPwdPresenter_Factory(Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ResetPwdPresenter get() {
    // The model and view must exist before the other fields because the constructor needs them, so
    // those four field dependencies are null during construction.
    ResetPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These writes go through the static setters rather than an injector instance, in the same
    // order the members injector uses.
    ResetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ResetPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ResetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ResetPwdPresenter_Factory create(
      Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ResetPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A direct constructor call that needs no providers; a presenter built here keeps null injected
   * fields until they are set.
   */
  public static ResetPwdPresenter newInstance(ResetPwdContract.Model model,
      ResetPwdContract.View rootView) {
    return new ResetPwdPresenter(model, rootView);
  }
}
