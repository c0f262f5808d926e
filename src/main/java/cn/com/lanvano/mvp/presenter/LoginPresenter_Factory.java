/*
 * Builds LoginPresenter objects for the dependency graph. get() first calls the two-argument
 * constructor with a model and a view. It then sets the error handler, permissions and cache
 * through LoginPresenter_MembersInjector's static setters, so the constructor and field injection
 * both happen in one call. Each call returns a new presenter and reads each of the five providers
 * once.
 */
package cn.com.lanvano.mvp.presenter;

import cn.com.lanvano.mvp.contract.LoginContract;

import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public LoginPresenter_Factory(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.appCacheProvider = appCacheProvider;
  }

  /**
   * The model and view are read before the three field providers. The presenter is fully injected
   * only when this method returns.
   */
  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LoginPresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    LoginPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers. No provider is read until get() runs.
   */
  public static LoginPresenter_Factory create(Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new LoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mRxPermissionsProvider, appCacheProvider);
  }

  /**
   * Skips field injection. A presenter made here has a null error handler, null permissions and a
   * null cache until those are set.
   */
  public static LoginPresenter newInstance(LoginContract.Model model, LoginContract.View rootView) {
    return new LoginPresenter(model, rootView);
  }
}
