/*
 * Creates RegistPresenter instances for Dagger. get builds the presenter through its two-argument
 * constructor from the model and view providers. It then writes the error handler, application,
 * image loader and app manager fields through RegistPresenter_MembersInjector's static setters.
 * The constructor and create only store the six providers and draw nothing from them. Values are
 * fetched only when get runs, and each get call returns a new presenter.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RegistContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final Provider<RegistContract.Model> modelProvider;

  private final Provider<RegistContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RegistPresenter_Factory(Provider<RegistContract.Model> modelProvider,
      Provider<RegistContract.View> rootViewProvider,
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
  public RegistPresenter get() {
    // Model and view are the only dependencies the constructor takes, so they are the only ones
    // fetched before the instance exists. The other four fields remain null until the lines below
    // set them.
    RegistPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These four field writes mirror RegistPresenter_MembersInjector.injectMembers in the same
    // order, but they call the static setters so that no injector object is needed.
    RegistPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegistPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegistPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegistPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RegistPresenter_Factory create(Provider<RegistContract.Model> modelProvider,
      Provider<RegistContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RegistPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A plain constructor call without providers; a presenter built here keeps null injected fields
   * unless the static setters are called afterwards.
   */
  public static RegistPresenter newInstance(RegistContract.Model model,
      RegistContract.View rootView) {
    return new RegistPresenter(model, rootView);
  }
}
