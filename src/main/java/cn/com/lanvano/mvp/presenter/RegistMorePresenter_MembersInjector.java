/*
 * Sets the error handler and RxPermissions fields of a RegistMorePresenter from two Dagger
 * Providers. injectMembers draws one value from each provider and passes it to a static setter.
 * RegistMorePresenter_Factory also calls those setters directly, right after it constructs a
 * presenter.
 */
package cn.com.lanvano.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegistMorePresenter_MembersInjector implements MembersInjector<RegistMorePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public RegistMorePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<RegistMorePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new RegistMorePresenter_MembersInjector(mErrorHandlerProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(RegistMorePresenter instance) {
    // Both providers are queried on every call, so a second injection replaces the fields with
    // whatever the providers return at that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  public static void injectMErrorHandler(RegistMorePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMRxPermissions(RegistMorePresenter instance,
      RxPermissions mRxPermissions) {
    // The field is written directly, so it must stay visible to this package for this assignment
    // to compile.
    instance.mRxPermissions = mRxPermissions;
  }
}
