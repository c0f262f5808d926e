/*
 * Builds a CashPresenter from six providers. newInstance passes the model and view to the
 * constructor, and get() then sets the error handler, application, image loader and app manager
 * through the static setters of CashPresenter_MembersInjector. The static create method wraps the
 * providers in a factory, and no provider is read before get() runs.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.CashContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CashPresenter_Factory implements Factory<CashPresenter> {
  /**
   * The model and view are the only constructor arguments; the other four providers feed the field
   * setters.
   */
  private final Provider<CashContract.Model> modelProvider;

  private final Provider<CashContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CashPresenter_Factory(
      Provider<CashContract.Model> modelProvider,
      Provider<CashContract.View> rootViewProvider,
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

  /**
   * Builds a new presenter on each call and calls get() once on each provider. mErrorHandler stays
   * null until the setter below runs, so the constructor must not start requests that build an
   * ExSubscriber from it.
   */
  @Override
  public CashPresenter get() {
    CashPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CashPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CashPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CashPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CashPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CashPresenter_Factory create(
      Provider<CashContract.Model> modelProvider,
      Provider<CashContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CashPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses the providers. A presenter made only here has its four injected fields null, so cash
   * and cashLimit would pass a null handler to ExSubscriber.
   */
  public static CashPresenter newInstance(CashContract.Model model, CashContract.View rootView) {
    return new CashPresenter(model, rootView);
  }
}
