/*
 * Fills the ranking activity's presenter field for Dagger. create wraps a Provider of the
 * presenter, and injectMembers takes one presenter from it per call. It passes that presenter to
 * the base activity injector, which stores it in the shared mPresenter field.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.FamilyRankListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyRankListActivity_MembersInjector implements MembersInjector<FamilyRankListActivity> {
  private final Provider<FamilyRankListPresenter> mPresenterProvider;

  public FamilyRankListActivity_MembersInjector(
      Provider<FamilyRankListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyRankListActivity> create(
      Provider<FamilyRankListPresenter> mPresenterProvider) {
    return new FamilyRankListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyRankListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
