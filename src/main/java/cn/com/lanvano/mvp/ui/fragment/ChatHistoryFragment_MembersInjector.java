/*
 * Supplies a ChatHistoryFragment with its presenter by asking the provider for one on each
 * injectMembers call and storing it through the base fragment's presenter setter.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.ChatHistoryPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatHistoryFragment_MembersInjector implements MembersInjector<ChatHistoryFragment> {
  private final Provider<ChatHistoryPresenter> mPresenterProvider;

  public ChatHistoryFragment_MembersInjector(Provider<ChatHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatHistoryFragment> create(
      Provider<ChatHistoryPresenter> mPresenterProvider) {
    return new ChatHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatHistoryFragment instance) {
    // The presenter is stored in the base fragment's field, and the provider decides whether that
    // instance is new or shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
