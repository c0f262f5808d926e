/*
 * Injects IncomeActivity's presenter: injectMembers gets an IncomePresenter from the provider and
 * sets it through the base activity's injector, which must happen before initData calls
 * mPresenter.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.IncomePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeActivity_MembersInjector implements MembersInjector<IncomeActivity> {
  private final Provider<IncomePresenter> mPresenterProvider;

  public IncomeActivity_MembersInjector(Provider<IncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeActivity> create(
      Provider<IncomePresenter> mPresenterProvider) {
    return new IncomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeActivity instance) {
    // The provider is asked again on every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
