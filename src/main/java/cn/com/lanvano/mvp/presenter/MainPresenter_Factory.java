/*
 * Builds MainPresenter objects for the dependency graph. get() constructs the presenter from a
 * model and a view. It then sets the error handler, application, app manager, permissions and
 * cache through MainPresenter_MembersInjector's static setters. Each call returns a new presenter
 * and reads each of the seven providers once. An image loader is not among these providers.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MainContract;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public MainPresenter_Factory(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * The two constructor values are read before the five field providers. The returned presenter
   * already has all five fields set.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MainPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    MainPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  /**
   * Only stores the seven providers. Nothing is built or read until get() runs.
   */
  public static MainPresenter_Factory create(Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new MainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider, mRxPermissionsProvider, appCacheProvider);
  }

  /**
   * Skips field injection. A presenter made here keeps its five injected fields null until they
   * are set.
   */
  public static MainPresenter newInstance(MainContract.Model model, MainContract.View rootView) {
    return new MainPresenter(model, rootView);
  }
}
