/*
 * Injects MemberListFragment's presenter. The provider is stored by the constructor or by create.
 * Each injectMembers call takes a fresh presenter from it and hands it to the base fragment's
 * injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.MemberListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberListFragment_MembersInjector implements MembersInjector<MemberListFragment> {
  private final Provider<MemberListPresenter> mPresenterProvider;

  public MemberListFragment_MembersInjector(Provider<MemberListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberListFragment> create(
      Provider<MemberListPresenter> mPresenterProvider) {
    return new MemberListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
