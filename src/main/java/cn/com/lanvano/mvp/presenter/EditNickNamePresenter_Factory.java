/*
 * Gives Dagger an EditNickNamePresenter on each get(). It calls the constructor with the model and
 * view from their providers, then sets the four injected fields through the static setters of
 * EditNickNamePresenter_MembersInjector. Every get() asks each provider again, so whether calls
 * share instances rests on the providers' scoping.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.EditNickNameContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditNickNamePresenter_Factory implements Factory<EditNickNamePresenter> {
  // Only these two go to the constructor; the other four are used for field injection.
  private final Provider<EditNickNameContract.Model> modelProvider;

  private final Provider<EditNickNameContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EditNickNamePresenter_Factory(Provider<EditNickNameContract.Model> modelProvider,
      Provider<EditNickNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public EditNickNamePresenter get() {
    // The presenter exists before any field is set, so code in its constructor cannot rely on the
    // injected fields.
    EditNickNamePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EditNickNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditNickNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditNickNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditNickNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Wraps the six providers without calling any of them.
  public static EditNickNamePresenter_Factory create(
      Provider<EditNickNameContract.Model> modelProvider,
      Provider<EditNickNameContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new EditNickNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructs without injecting; a caller that uses this alone gets null collaborator fields.
  public static EditNickNamePresenter newInstance(EditNickNameContract.Model model,
      EditNickNameContract.View rootView) {
    return new EditNickNamePresenter(model, rootView);
  }
}
