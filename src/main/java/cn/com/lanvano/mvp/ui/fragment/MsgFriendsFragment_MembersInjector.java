/*
 * Gives a MsgFriendsFragment its presenter. Each injectMembers call asks the provider for a
 * MsgFriendsPresenter and hands it to the base fragment's injector, which sets mPresenter. Whether
 * instances are shared depends on the provider's scope.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.MsgFriendsPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFriendsFragment_MembersInjector implements MembersInjector<MsgFriendsFragment> {
  private final Provider<MsgFriendsPresenter> mPresenterProvider;

  public MsgFriendsFragment_MembersInjector(Provider<MsgFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgFriendsFragment> create(
      Provider<MsgFriendsPresenter> mPresenterProvider) {
    return new MsgFriendsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgFriendsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
