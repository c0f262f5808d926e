/*
 * Builds RegistMorePresenter instances for Dagger. get first constructs the presenter from the
 * model and view providers, then sets its error handler and RxPermissions fields through the
 * static setters of RegistMorePresenter_MembersInjector. The presenter must be constructed first
 * because those fields are written onto an existing instance. Each get call returns a new
 * presenter and draws fresh values from all four providers.
 */
package cn.com.lanvano.mvp.presenter;

import cn.com.lanvano.mvp.contract.RegistMoreContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegistMorePresenter_Factory implements Factory<RegistMorePresenter> {
  private final Provider<RegistMoreContract.Model> modelProvider;

  private final Provider<RegistMoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public RegistMorePresenter_Factory(Provider<RegistMoreContract.Model> modelProvider,
      Provider<RegistMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  @Override
  public RegistMorePresenter get() {
    // Model and view are passed through the constructor, and the other two dependencies are
    // written into fields right after it. As a result, those fields are still null while the
    // presenter's constructor runs.
    RegistMorePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    RegistMorePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegistMorePresenter_MembersInjector.injectMRxPermissions(instance, mRxPermissionsProvider.get());
    return instance;
  }

  public static RegistMorePresenter_Factory create(
      Provider<RegistMoreContract.Model> modelProvider,
      Provider<RegistMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new RegistMorePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mRxPermissionsProvider);
  }

  /**
   * A plain constructor call that needs no providers; a presenter created this way keeps null
   * injected fields until the setters are called.
   */
  public static RegistMorePresenter newInstance(RegistMoreContract.Model model,
      RegistMoreContract.View rootView) {
    return new RegistMorePresenter(model, rootView);
  }
}
