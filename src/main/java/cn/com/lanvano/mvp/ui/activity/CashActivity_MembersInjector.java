/*
 * Injects a CashActivity by taking a presenter from the provider on each injectMembers call and
 * assigning it through BaseActivity's presenter injector. create builds the injector from the
 * provider.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.CashPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashActivity_MembersInjector
    implements MembersInjector<CashActivity> {
  private final Provider<CashPresenter> mPresenterProvider;

  public CashActivity_MembersInjector(Provider<CashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashActivity> create(
      Provider<CashPresenter> mPresenterProvider) {
    return new CashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
