/*
 * Supplies FamilyDetailActivity with its presenter. injectMembers takes whatever the stored
 * provider returns and assigns it through the base activity's mPresenter injector, so initData can
 * rely on mPresenter.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.FamilyDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyDetailActivity_MembersInjector implements MembersInjector<FamilyDetailActivity> {
  /**
   * Asked for a value on every injectMembers call, so repeated injection may assign a different
   * presenter.
   */
  private final Provider<FamilyDetailPresenter> mPresenterProvider;

  public FamilyDetailActivity_MembersInjector(Provider<FamilyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyDetailActivity> create(
      Provider<FamilyDetailPresenter> mPresenterProvider) {
    return new FamilyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyDetailActivity instance) {
    // Uses the base class injector, because mPresenter is declared on the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
