/*
 * Builds a MineShopPresenter. get() constructs it from the model and view providers through
 * newInstance, then sets the four @Inject fields through MineShopPresenter_MembersInjector's
 * static setters. Construction has to come first because the fields belong to the instance. create
 * takes the six providers in the constructor's order and returns a new factory. newInstance
 * constructs only and leaves the injected fields null.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MineShopContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineShopPresenter_Factory implements Factory<MineShopPresenter> {
  private final Provider<MineShopContract.Model> modelProvider;

  private final Provider<MineShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MineShopPresenter_Factory(
      Provider<MineShopContract.Model> modelProvider,
      Provider<MineShopContract.View> rootViewProvider,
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
  public MineShopPresenter get() {
    // Model and view go through the constructor to BasePresenter. The remaining dependencies are
    // set afterward, so the presenter is incomplete until this method returns.
    MineShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each of the four providers is asked once per get(), in the order error handler, application,
    // image loader, app manager.
    MineShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MineShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MineShopPresenter_Factory create(
      Provider<MineShopContract.Model> modelProvider,
      Provider<MineShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineShopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Bare construction with no field injection. getMyEffect or the effect methods called on such an
   * instance would give ExSubscriber a null mErrorHandler.
   */
  public static MineShopPresenter newInstance(
      MineShopContract.Model model, MineShopContract.View rootView) {
    return new MineShopPresenter(model, rootView);
  }
}
