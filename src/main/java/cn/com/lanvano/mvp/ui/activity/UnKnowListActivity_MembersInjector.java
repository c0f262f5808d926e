/*
 * Supplies a UnKnowListActivity with its presenter for Dagger. The provider given to the
 * constructor or to create is kept, and each injectMembers call takes one presenter from it and
 * sets it through the base activity's injector.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.UnKnowListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnKnowListActivity_MembersInjector implements MembersInjector<UnKnowListActivity> {
  private final Provider<UnKnowListPresenter> mPresenterProvider;

  public UnKnowListActivity_MembersInjector(Provider<UnKnowListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnKnowListActivity> create(Provider<UnKnowListPresenter> mPresenterProvider) {
    return new UnKnowListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnKnowListActivity instance) {
    // get is called on every injection, so whether activities share a presenter depends on the
    // scope of the provider that was passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
