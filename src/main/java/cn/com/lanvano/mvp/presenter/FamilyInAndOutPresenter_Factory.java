/*
 * Builds a FamilyInAndOutPresenter on every get() call, using Dagger's Factory interface. It
 * constructs the presenter from the model and view providers. It then fills the four remaining
 * fields through FamilyInAndOutPresenter_MembersInjector's static setters before returning it.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyInAndOutContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers for the two constructor arguments and the four injected fields.
 */
public final class FamilyInAndOutPresenter_Factory implements Factory<FamilyInAndOutPresenter> {
  private final Provider<FamilyInAndOutContract.Model> modelProvider;

  private final Provider<FamilyInAndOutContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get().
   */
  public FamilyInAndOutPresenter_Factory(
      Provider<FamilyInAndOutContract.Model> modelProvider,
      Provider<FamilyInAndOutContract.View> rootViewProvider,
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
  public FamilyInAndOutPresenter get() {
    // Every provider is read once per call, giving a new, fully wired presenter each time.
    FamilyInAndOutPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after the constructor has returned, so the constructor sees them as
    // null.
    FamilyInAndOutPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FamilyInAndOutPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FamilyInAndOutPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FamilyInAndOutPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same six providers, in the same order, as the constructor.
   */
  public static FamilyInAndOutPresenter_Factory create(
      Provider<FamilyInAndOutContract.Model> modelProvider,
      Provider<FamilyInAndOutContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FamilyInAndOutPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from its two constructor arguments only; no fields are injected.
   */
  public static FamilyInAndOutPresenter newInstance(FamilyInAndOutContract.Model model,
      FamilyInAndOutContract.View rootView) {
    return new FamilyInAndOutPresenter(model, rootView);
  }
}
