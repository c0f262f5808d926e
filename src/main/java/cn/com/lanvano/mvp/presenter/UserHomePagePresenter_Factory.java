/*
 * Builds UserHomePagePresenter objects for dependency injection. The constructor keeps seven
 * providers. get() asks the model and view providers for values and passes them to the presenter's
 * constructor through newInstance. It then fills the five remaining fields by calling
 * UserHomePagePresenter_MembersInjector's static setters with one value from each other provider.
 * Each get() call builds a new presenter, since this class holds no instance of its own.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.UserHomePageContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserHomePagePresenter_Factory implements Factory<UserHomePagePresenter> {
  /**
   * Only providers are stored, never their values, so every get() call asks each provider again.
   * Whatever scoping a provider applies decides whether values are shared between presenters.
   */
  private final Provider<UserHomePageContract.Model> modelProvider;

  private final Provider<UserHomePageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appChacheProvider;

  public UserHomePagePresenter_Factory(
      Provider<UserHomePageContract.Model> modelProvider,
      Provider<UserHomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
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

  @Override
  public UserHomePagePresenter get() {
    // Construction must come first because the field setters need an existing object. The model
    // and view go through the constructor, while the other dependencies are set afterwards, so the
    // constructor body cannot use them.
    UserHomePagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UserHomePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserHomePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserHomePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserHomePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UserHomePagePresenter_MembersInjector.injectAppChache(instance, appChacheProvider.get());
    return instance;
  }

  public static UserHomePagePresenter_Factory create(
      Provider<UserHomePageContract.Model> modelProvider,
      Provider<UserHomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    return new UserHomePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appChacheProvider);
  }

  /**
   * newInstance runs only the constructor. The five field-injected dependencies, appChache among
   * them, stay unset unless the injector's setters are called afterwards, as get() does.
   */
  public static UserHomePagePresenter newInstance(UserHomePageContract.Model model,
      UserHomePageContract.View rootView) {
    return new UserHomePagePresenter(model, rootView);
  }
}
