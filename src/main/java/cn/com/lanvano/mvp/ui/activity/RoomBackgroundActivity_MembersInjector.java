/*
 * Supplies a RoomBackgroundActivity with its presenter. create wraps a provider, and each
 * injectMembers call asks that provider for an instance. The instance is then stored through the
 * base activity's injector into the inherited presenter field.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RoomBackgroundPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomBackgroundActivity_MembersInjector implements MembersInjector<RoomBackgroundActivity> {
  private final Provider<RoomBackgroundPresenter> mPresenterProvider;

  public RoomBackgroundActivity_MembersInjector(Provider<RoomBackgroundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomBackgroundActivity> create(
      Provider<RoomBackgroundPresenter> mPresenterProvider) {
    return new RoomBackgroundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomBackgroundActivity instance) {
    // get is called on every injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
