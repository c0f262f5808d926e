/*
 * Fills five injected fields of an existing MainPresenter: injectMembers takes one value from each
 * stored Provider and hands it to a static setter that writes the matching field directly. The
 * static setters also work on their own, so code that builds a MainPresenter some other way can
 * set single fields without creating this injector. Every call to injectMembers asks each provider
 * again, so whether several presenters share an instance depends only on how each provider is
 * scoped.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Supplies the String-keyed Object cache written into the presenter's appCache field.
   */
  private final Provider<Cache<String, Object>> appCacheProvider;

  public MainPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new MainPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider,
        mRxPermissionsProvider,
        appCacheProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Fields are set in this order: error handler, application, app manager, permissions, cache.
    // If one provider throws, the fields before it stay set and the later ones stay unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Assigns the field directly, with no setter on MainPresenter. This only compiles while the
   * field is visible to this class in the same package, so making it private breaks injection.
   */
  public static void injectMErrorHandler(
      MainPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MainPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMRxPermissions(MainPresenter instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  /**
   * Writes the cache as a whole; nothing here reads or clears entries, so the presenter and any
   * other holder of the same provided cache see the same contents.
   */
  public static void injectAppCache(
      MainPresenter instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
