/*
 * Dagger factory for RxPermissions: get() reads the view from its provider and passes it to
 * RegistMoreModule.provideRxPermissions, refusing a null result.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RegistMoreContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistMoreModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Queried on every get() call, not when the factory is built.
   */
  private final Provider<RegistMoreContract.View> viewProvider;

  public RegistMoreModule_ProvideRxPermissionsFactory(Provider<RegistMoreContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RegistMoreModule_ProvideRxPermissionsFactory create(Provider<RegistMoreContract.View> viewProvider) {
    return new RegistMoreModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Callable without a factory instance; a null from the module method becomes a
   * NullPointerException carrying this message.
   */
  public static RxPermissions provideRxPermissions(RegistMoreContract.View view) {
    return Preconditions.checkNotNull(RegistMoreModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Each call builds a new RxPermissions from whatever view the provider returns right now.
    return provideRxPermissions(viewProvider.get());
  }
}
