/*
 * Produces RxPermissions on each get() by reading the current LoginContract.View from the stored
 * provider and handing it to LoginModule.provideRxPermissions, which builds a new instance per
 * call.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.LoginContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<LoginContract.View> viewProvider;

  public LoginModule_ProvideRxPermissionsFactory(Provider<LoginContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Static shortcut for the constructor; the provider is stored as given.
   */
  public static LoginModule_ProvideRxPermissionsFactory create(
      Provider<LoginContract.View> viewProvider) {
    return new LoginModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * If LoginModule.provideRxPermissions returned null, checkNotNull throws a NullPointerException
   * with this message instead of passing null on.
   */
  public static RxPermissions provideRxPermissions(LoginContract.View view) {
    return Preconditions.checkNotNull(
        LoginModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
