/*
 * Builds a ready-to-use BindAlipayPresenter from six providers. Construction and field injection
 * are split: newInstance passes the model and view to the constructor, and get() then fills the
 * four remaining fields through the static setters of BindAlipayPresenter_MembersInjector. The
 * static create method wraps the providers in a factory, and no provider is read until get() runs.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.BindAlipayContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers, not values, so nothing is resolved when the factory is created.
 */
public final class BindAlipayPresenter_Factory implements Factory<BindAlipayPresenter> {
  private final Provider<BindAlipayContract.Model> modelProvider;

  private final Provider<BindAlipayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BindAlipayPresenter_Factory(
      Provider<BindAlipayContract.Model> modelProvider,
      Provider<BindAlipayContract.View> rootViewProvider,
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
   * Each call builds a new presenter and asks every provider once. The injected fields are set
   * only after the constructor returns, so the constructor must not read them.
   */
  @Override
  public BindAlipayPresenter get() {
    BindAlipayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    BindAlipayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BindAlipayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BindAlipayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BindAlipayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BindAlipayPresenter_Factory create(
      Provider<BindAlipayContract.Model> modelProvider,
      Provider<BindAlipayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BindAlipayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Kept separate from get() so a caller that already holds a model and view can build the
   * presenter without providers. Fields it does not pass stay null until something injects them.
   */
  public static BindAlipayPresenter newInstance(BindAlipayContract.Model model,
      BindAlipayContract.View rootView) {
    return new BindAlipayPresenter(model, rootView);
  }
}
