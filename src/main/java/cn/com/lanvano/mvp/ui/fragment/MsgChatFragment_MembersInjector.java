/*
 * Gives MsgChatFragment its presenter by field injection: the Dagger component builds this with a
 * presenter provider, and injectMembers passes a provided instance to the base fragment's
 * injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.MsgChatPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgChatFragment_MembersInjector implements MembersInjector<MsgChatFragment> {
  private final Provider<MsgChatPresenter> mPresenterProvider;

  public MsgChatFragment_MembersInjector(Provider<MsgChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgChatFragment> create(
      Provider<MsgChatPresenter> mPresenterProvider) {
    return new MsgChatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgChatFragment instance) {
    // mPresenter stays null until this runs, which is why the contact observer checks it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
