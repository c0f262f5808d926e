/*
 * Puts a presenter into an OnlineMemberFragment for Dagger. The injector keeps the Provider passed
 * to create or to the constructor. Each injectMembers call takes one presenter from that Provider
 * and sets it on the fragment through the shared base-fragment injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.OnlineMemberPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineMemberFragment_MembersInjector implements MembersInjector<OnlineMemberFragment> {
  private final Provider<OnlineMemberPresenter> mPresenterProvider;

  public OnlineMemberFragment_MembersInjector(Provider<OnlineMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineMemberFragment> create(
      Provider<OnlineMemberPresenter> mPresenterProvider) {
    return new OnlineMemberFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineMemberFragment instance) {
    // A presenter is requested once per injection; the provider's scope decides whether it is a
    // new instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
