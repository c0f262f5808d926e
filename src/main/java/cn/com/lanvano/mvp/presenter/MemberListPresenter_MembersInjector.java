/*
 * Sets the four @Inject fields of an already built MemberListPresenter. injectMembers reads each
 * stored Provider once and passes the value to a static setter that assigns the field.
 * MemberListPresenter_Factory calls these same static setters directly after construction, so both
 * paths write the fields the same way. The injector never constructs the presenter or touches its
 * model and view, which the constructor handles.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberListPresenter_MembersInjector implements MembersInjector<MemberListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MemberListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MemberListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MemberListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(MemberListPresenter instance) {
    // Each call fetches fresh values from the providers. Injecting the same presenter twice
    // overwrites all four fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment, so the target field must stay non-private and in this package for
   * this to compile.
   */
  public static void injectMErrorHandler(
      MemberListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MemberListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The image loader is injected here even though no method of the presenter shown reads it;
   * onDestroy clears it with the others.
   */
  public static void injectMImageLoader(MemberListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MemberListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
