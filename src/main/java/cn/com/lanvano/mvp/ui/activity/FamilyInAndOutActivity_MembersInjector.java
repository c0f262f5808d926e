/*
 * Supplies FamilyInAndOutActivity with its presenter. injectMembers fetches a value from the
 * stored provider and assigns it to the base activity's mPresenter, so the presenter is in place
 * before initData starts its loads.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.FamilyInAndOutPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyInAndOutActivity_MembersInjector implements MembersInjector<FamilyInAndOutActivity> {
  /**
   * Queried on each injectMembers call rather than once at construction.
   */
  private final Provider<FamilyInAndOutPresenter> mPresenterProvider;

  public FamilyInAndOutActivity_MembersInjector(
      Provider<FamilyInAndOutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyInAndOutActivity> create(
      Provider<FamilyInAndOutPresenter> mPresenterProvider) {
    return new FamilyInAndOutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyInAndOutActivity instance) {
    // Uses the base class injector, because mPresenter lives on the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
