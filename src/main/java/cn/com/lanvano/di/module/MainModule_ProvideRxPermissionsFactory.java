/*
 * Produces RxPermissions on each get() by reading the current MainContract.View from the stored
 * provider and handing it to MainModule.provideRxPermissions, which builds a new instance per
 * call.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MainContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideRxPermissionsFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Static shortcut for the constructor; the provider is stored as given.
   */
  public static MainModule_ProvideRxPermissionsFactory create(
      Provider<MainContract.View> viewProvider) {
    return new MainModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * If MainModule.provideRxPermissions returned null, checkNotNull throws a NullPointerException
   * with this message instead of passing null on.
   */
  public static RxPermissions provideRxPermissions(MainContract.View view) {
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
