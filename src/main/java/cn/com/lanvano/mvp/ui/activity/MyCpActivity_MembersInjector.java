/*
 * Supplies a MyCpActivity with its presenter: each injectMembers call takes a value from the
 * provider and stores it through the base activity's injector, so the provider decides whether
 * instances are shared.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.MyCpPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCpActivity_MembersInjector implements MembersInjector<MyCpActivity> {
  private final Provider<MyCpPresenter> mPresenterProvider;

  public MyCpActivity_MembersInjector(Provider<MyCpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCpActivity> create(Provider<MyCpPresenter> mPresenterProvider) {
    return new MyCpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
