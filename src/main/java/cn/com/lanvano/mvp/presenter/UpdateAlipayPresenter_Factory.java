/*
 * Creates UpdateAlipayPresenter instances for Dagger in two stages. First newInstance runs the
 * constructor with the model and view. Then get() passes the new object to the four static setters
 * of UpdateAlipayPresenter_MembersInjector. All six dependencies are held as providers and
 * resolved on each get() call, and each call constructs a new presenter object.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.UpdateAlipayContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpdateAlipayPresenter_Factory implements Factory<UpdateAlipayPresenter> {
  private final Provider<UpdateAlipayContract.Model> modelProvider;

  private final Provider<UpdateAlipayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdateAlipayPresenter_Factory(Provider<UpdateAlipayContract.Model> modelProvider,
      Provider<UpdateAlipayContract.View> rootViewProvider,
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
  public UpdateAlipayPresenter get() {
    // The injected fields stay null until the four lines below run, so code inside the presenter
    // constructor cannot rely on them.
    UpdateAlipayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // If a provider throws here, the exception leaves get() and the partly injected instance is
    // lost with it.
    UpdateAlipayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdateAlipayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UpdateAlipayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UpdateAlipayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers. Nothing is resolved until get() is called.
   */
  public static UpdateAlipayPresenter_Factory create(
      Provider<UpdateAlipayContract.Model> modelProvider,
      Provider<UpdateAlipayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UpdateAlipayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calling this directly gives a presenter whose error handler, application, image loader and app
   * manager are still null.
   */
  public static UpdateAlipayPresenter newInstance(UpdateAlipayContract.Model model,
      UpdateAlipayContract.View rootView) {
    return new UpdateAlipayPresenter(model, rootView);
  }
}
