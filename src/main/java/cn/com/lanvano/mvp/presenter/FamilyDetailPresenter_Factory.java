/*
 * Builds a FamilyDetailPresenter each time get() is called, using Dagger's Factory interface. It
 * first constructs the presenter from the model and view providers. It then assigns its five other
 * fields through the static setters of FamilyDetailPresenter_MembersInjector, so the presenter is
 * fully wired before it is returned.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.FamilyDetailContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider for each constructor argument and one for each field that is set after
 * construction.
 */
public final class FamilyDetailPresenter_Factory implements Factory<FamilyDetailPresenter> {
  private final Provider<FamilyDetailContract.Model> modelProvider;

  private final Provider<FamilyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  /**
   * Stores the seven providers and reads none of them here, so no dependency is created until
   * get() runs.
   */
  public FamilyDetailPresenter_Factory(
      Provider<FamilyDetailContract.Model> modelProvider,
      Provider<FamilyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public FamilyDetailPresenter get() {
    // Fresh values are drawn from every provider on each call, so two get() calls yield two
    // separate presenters.
    FamilyDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after construction, so the presenter's constructor cannot use
    // mErrorHandler or the other injected fields.
    FamilyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FamilyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FamilyDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FamilyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FamilyDetailPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same seven providers as the constructor, in the same order.
   */
  public static FamilyDetailPresenter_Factory create(
      Provider<FamilyDetailContract.Model> modelProvider,
      Provider<FamilyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new FamilyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  /**
   * Builds the presenter with only its constructor arguments, and injects no fields.
   */
  public static FamilyDetailPresenter newInstance(FamilyDetailContract.Model model,
      FamilyDetailContract.View rootView) {
    return new FamilyDetailPresenter(model, rootView);
  }
}
