/*
 * Supplies CpRankFragment's presenter. injectMembers asks mPresenterProvider for a CpRankPresenter
 * and hands it to the base fragment's injector for assignment.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.CpRankPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CpRankFragment_MembersInjector implements MembersInjector<CpRankFragment> {
  private final Provider<CpRankPresenter> mPresenterProvider;

  public CpRankFragment_MembersInjector(Provider<CpRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CpRankFragment> create(Provider<CpRankPresenter> mPresenterProvider) {
    return new CpRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CpRankFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
