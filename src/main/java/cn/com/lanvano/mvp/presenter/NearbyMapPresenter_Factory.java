/*
 * Builds NearbyMapPresenter objects for Dagger. The model and view are passed to the constructor,
 * then four fields are set through NearbyMapPresenter_MembersInjector's static setters: error
 * handler, application, image loader and app manager. Only providers are stored, so every get()
 * fetches fresh values and returns a new presenter.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.NearbyMapContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyMapPresenter_Factory
    implements Factory<NearbyMapPresenter> {
  /**
   * These two supply the constructor arguments; the remaining four feed field injection.
   */
  private final Provider<NearbyMapContract.Model> modelProvider;

  private final Provider<NearbyMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NearbyMapPresenter_Factory(Provider<NearbyMapContract.Model> modelProvider,
      Provider<NearbyMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The instance must exist before the setters can write to it. Fields are then set in a fixed
   * order, and each provider is asked exactly once per call.
   */
  @Override
  public NearbyMapPresenter get() {
    NearbyMapPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    NearbyMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NearbyMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NearbyMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NearbyMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; resolves no provider.
   */
  public static NearbyMapPresenter_Factory create(
      Provider<NearbyMapContract.Model> modelProvider,
      Provider<NearbyMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NearbyMapPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four framework fields remain unset until
   * assigned.
   */
  public static NearbyMapPresenter newInstance(NearbyMapContract.Model model,
      NearbyMapContract.View rootView) {
    return new NearbyMapPresenter(model, rootView);
  }
}
