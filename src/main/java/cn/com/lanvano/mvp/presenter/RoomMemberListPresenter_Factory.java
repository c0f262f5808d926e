/*
 * Builds RoomMemberListPresenter objects for Dagger. get() constructs the presenter from the model
 * and view providers and then sets the error handler, application, image loader and app manager
 * through the static setters of RoomMemberListPresenter_MembersInjector. Every provider is asked
 * again on each get(), so whether instances are shared is decided by how each provider is scoped.
 * create() builds the factory from the same six providers that the constructor takes.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomMemberListContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RoomMemberListPresenter_Factory
    implements Factory<RoomMemberListPresenter> {
  /**
   * Feeds the constructor together with rootViewProvider; the other four providers are used only
   * for the field assignments.
   */
  private final Provider<RoomMemberListContract.Model> modelProvider;

  private final Provider<RoomMemberListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RoomMemberListPresenter_Factory(
      Provider<RoomMemberListContract.Model> modelProvider,
      Provider<RoomMemberListContract.View> rootViewProvider,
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
  public RoomMemberListPresenter get() {
    // Construction has to come first because the setters write into an existing object, so the
    // constructor cannot see the four injected values.
    RoomMemberListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the static setters without creating an injector object. The four calls write four
    // separate fields, so their order does not matter.
    RoomMemberListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RoomMemberListPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RoomMemberListPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RoomMemberListPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static builder equivalent to the constructor, taking the same providers in the same order.
   */
  public static RoomMemberListPresenter_Factory create(
      Provider<RoomMemberListContract.Model> modelProvider,
      Provider<RoomMemberListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RoomMemberListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field assignment; its four dependency fields are set only
   * when the setters run afterward.
   */
  public static RoomMemberListPresenter newInstance(
      RoomMemberListContract.Model model, RoomMemberListContract.View rootView) {
    return new RoomMemberListPresenter(model, rootView);
  }
}
