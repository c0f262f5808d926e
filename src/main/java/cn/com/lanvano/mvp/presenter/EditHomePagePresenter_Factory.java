/*
 * Builds an EditHomePagePresenter for Dagger on demand. Each get() creates the presenter from the
 * model and view providers, then fills its five injected fields through the static setters of
 * EditHomePagePresenter_MembersInjector. The providers are kept for the factory's lifetime and
 * asked again on every get(), so whether two calls share instances depends on how those providers
 * are scoped.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.EditHomePageContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditHomePagePresenter_Factory implements Factory<EditHomePagePresenter> {
  // These two supply the constructor arguments; the remaining providers feed field injection only.
  private final Provider<EditHomePageContract.Model> modelProvider;

  private final Provider<EditHomePageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public EditHomePagePresenter_Factory(Provider<EditHomePageContract.Model> modelProvider,
      Provider<EditHomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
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
  public EditHomePagePresenter get() {
    // Construction comes first, and the fields are then set in the same order they are declared in
    // the presenter.
    EditHomePagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EditHomePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditHomePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditHomePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditHomePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    EditHomePagePresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
    return instance;
  }

  // Static entry point that only wraps the seven providers; none of them is called here.
  public static EditHomePagePresenter_Factory create(
      Provider<EditHomePageContract.Model> modelProvider,
      Provider<EditHomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new EditHomePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
  }

  // Builds a presenter without field injection, so its @Inject fields stay null until the injector
  // setters run.
  public static EditHomePagePresenter newInstance(EditHomePageContract.Model model,
      EditHomePageContract.View rootView) {
    return new EditHomePagePresenter(model, rootView);
  }
}
