/*
 * Supplies GuildFragment's presenter. injectMembers asks mPresenterProvider for a GuildPresenter
 * and hands it to the base fragment's injector for assignment.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.GuildPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuildFragment_MembersInjector implements MembersInjector<GuildFragment> {
  private final Provider<GuildPresenter> mPresenterProvider;

  public GuildFragment_MembersInjector(Provider<GuildPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuildFragment> create(Provider<GuildPresenter> mPresenterProvider) {
    return new GuildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuildFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
