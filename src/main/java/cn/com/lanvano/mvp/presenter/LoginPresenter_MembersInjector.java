/*
 * Sets the error handler, permissions and cache on an existing LoginPresenter. injectMembers reads
 * its three providers once per call. Its public static setters are the ones LoginPresenter_Factory
 * calls right after constructing a presenter.
 */
package cn.com.lanvano.mvp.presenter;

import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public LoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new LoginPresenter_MembersInjector(mErrorHandlerProvider, mRxPermissionsProvider, appCacheProvider);
  }

  /**
   * Reads every provider each time it runs, so injecting again replaces all three fields.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package.
   */
  public static void injectMErrorHandler(LoginPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMRxPermissions(LoginPresenter instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * The cache set here is the one wechatLoginCallbackSuc reads the WeChat token from.
   */
  public static void injectAppCache(LoginPresenter instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
