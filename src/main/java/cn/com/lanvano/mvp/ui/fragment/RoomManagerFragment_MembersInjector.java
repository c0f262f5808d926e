/*
 * Dagger members injector for RoomManagerFragment: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and stores it in the fragment through the
 * base-fragment injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.RoomManagerPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomManagerFragment_MembersInjector implements MembersInjector<RoomManagerFragment> {
  private final Provider<RoomManagerPresenter> mPresenterProvider;

  public RoomManagerFragment_MembersInjector(Provider<RoomManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomManagerFragment> create(
      Provider<RoomManagerPresenter> mPresenterProvider) {
    return new RoomManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
