/*
 * Fills the diamond activity's presenter field for Dagger. create wraps a Provider, and each
 * injectMembers call takes one presenter from it. It stores that presenter through the base
 * activity injector, which works here because the activity's base class extends that activity
 * type.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.GiveDiamondPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiveDiamondActivity_MembersInjector implements MembersInjector<GiveDiamondActivity> {
  private final Provider<GiveDiamondPresenter> mPresenterProvider;

  public GiveDiamondActivity_MembersInjector(Provider<GiveDiamondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiveDiamondActivity> create(
      Provider<GiveDiamondPresenter> mPresenterProvider) {
    return new GiveDiamondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiveDiamondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
