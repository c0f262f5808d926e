/*
 * Builds NearbyPresenter objects for Dagger. The model and view go through the constructor. Then
 * the error handler, application, image loader, app manager and the cache stored in the field
 * appChache are set through NearbyPresenter_MembersInjector's static setters. Because only
 * providers are kept, each get() resolves every dependency anew and returns a new presenter.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.NearbyContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NearbyPresenter_Factory
    implements Factory<NearbyPresenter> {
  /**
   * These two feed the constructor; the other five feed field injection.
   */
  private final Provider<NearbyContract.Model> modelProvider;

  private final Provider<NearbyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Named to match the presenter's appChache field, which injectAppChache writes.
   */
  private final Provider<Cache<String, Object>> appChacheProvider;

  public NearbyPresenter_Factory(Provider<NearbyContract.Model> modelProvider,
      Provider<NearbyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appChacheProvider = appChacheProvider;
  }

  /**
   * The presenter must exist before its fields can be written. Each provider is resolved once per
   * call, in the order error handler, application, image loader, app manager, cache.
   */
  @Override
  public NearbyPresenter get() {
    NearbyPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    NearbyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NearbyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NearbyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NearbyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    NearbyPresenter_MembersInjector.injectAppChache(instance, appChacheProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; resolves nothing.
   */
  public static NearbyPresenter_Factory create(
      Provider<NearbyContract.Model> modelProvider,
      Provider<NearbyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    return new NearbyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appChacheProvider);
  }

  /**
   * Builds the presenter without field injection. mErrorHandler stays unset, so posStatus or
   * locationStatus would hand ExSubscriber no handler until fields are assigned.
   */
  public static NearbyPresenter newInstance(NearbyContract.Model model,
      NearbyContract.View rootView) {
    return new NearbyPresenter(model, rootView);
  }
}
