/*
 * Supplies CpDetailActivity with its presenter. Each injectMembers call gets a presenter from the
 * stored Provider and hands it to the base activity's injector, which sets the presenter field.
 * create is a static factory that does the same as the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.CpDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CpDetailActivity_MembersInjector
    implements MembersInjector<CpDetailActivity> {
  private final Provider<CpDetailPresenter> mPresenterProvider;

  public CpDetailActivity_MembersInjector(Provider<CpDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CpDetailActivity> create(
      Provider<CpDetailPresenter> mPresenterProvider) {
    return new CpDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CpDetailActivity instance) {
    // A new get() happens on each call, so how often presenters are shared depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
