/*
 * Builds a MemberListPresenter in two steps. get() first constructs it from the model and view
 * providers through newInstance, then sets the four field dependencies through
 * MemberListPresenter_MembersInjector's static setters. Construction must come first because the
 * fields can only be written on an existing instance. create takes the same six providers in the
 * same order as the constructor. newInstance is the bare construction step, with no field
 * injection.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.MemberListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberListPresenter_Factory implements Factory<MemberListPresenter> {
  /**
   * The model and view providers feed the constructor, which passes them to BasePresenter. The
   * other four feed the injected fields.
   */
  private final Provider<MemberListContract.Model> modelProvider;

  private final Provider<MemberListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MemberListPresenter_Factory(
      Provider<MemberListContract.Model> modelProvider,
      Provider<MemberListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MemberListPresenter get() {
    // Right after this line mErrorHandler, mApplication, mImageLoader and mAppManager are still
    // null. The presenter must not be used until the four lines below have run.
    MemberListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in this order: error handler, application, image loader, app manager. Each
    // provider is asked once per get(), so a new presenter may or may not share these objects with
    // earlier ones, depending on provider scope.
    MemberListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MemberListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MemberListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MemberListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MemberListPresenter_Factory create(
      Provider<MemberListContract.Model> modelProvider,
      Provider<MemberListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MemberListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MemberListPresenter newInstance(
      MemberListContract.Model model, MemberListContract.View rootView) {
    return new MemberListPresenter(model, rootView);
  }
}
