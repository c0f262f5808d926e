/*
 * Fills the field-injected dependencies of an already constructed UserHomePagePresenter. An
 * instance holds five providers. injectMembers reads one value from each and writes it into the
 * matching presenter field through the static inject methods, which the presenter factory also
 * calls directly after construction. The model and view are not handled here, since they reach the
 * presenter through its constructor.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserHomePagePresenter_MembersInjector implements MembersInjector<UserHomePagePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appChacheProvider;

  public UserHomePagePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.appChacheProvider = appChacheProvider;
  }

  /**
   * A static alternative to the constructor that returns the injector typed as MembersInjector,
   * taking the providers in the same order.
   */
  public static MembersInjector<UserHomePagePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    return new UserHomePagePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appChacheProvider);
  }

  @Override
  public void injectMembers(UserHomePagePresenter instance) {
    // Each provider is queried at call time, so injecting the same presenter twice overwrites all
    // five fields with whatever the providers return then.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAppChache(instance, appChacheProvider.get());
  }

  /**
   * Like the other setters below, this stores the argument as given with no null check, so a null
   * from a provider leaves the field null.
   */
  public static void injectMErrorHandler(UserHomePagePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserHomePagePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserHomePagePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserHomePagePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAppChache(UserHomePagePresenter instance,
      Cache<String, Object> appChache) {
    instance.appChache = appChache;
  }
}
