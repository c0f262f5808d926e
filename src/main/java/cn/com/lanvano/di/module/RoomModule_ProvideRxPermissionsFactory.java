/*
 * Dagger factory for RxPermissions: get() fetches the view from its provider and delegates to
 * RoomModule.provideRxPermissions, rejecting null.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.RoomContract;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Read on each get(), so the view is resolved lazily.
   */
  private final Provider<RoomContract.View> viewProvider;

  public RoomModule_ProvideRxPermissionsFactory(Provider<RoomContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RoomModule_ProvideRxPermissionsFactory create(Provider<RoomContract.View> viewProvider) {
    return new RoomModule_ProvideRxPermissionsFactory(viewProvider);
  }

  /**
   * Static entry that needs no factory instance; a null module result throws NullPointerException
   * with this message.
   */
  public static RxPermissions provideRxPermissions(RoomContract.View view) {
    return Preconditions.checkNotNull(RoomModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // Produces a fresh RxPermissions per call from the provider's current view.
    return provideRxPermissions(viewProvider.get());
  }
}
