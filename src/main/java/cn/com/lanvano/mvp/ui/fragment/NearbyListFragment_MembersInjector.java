/*
 * Puts a presenter into a NearbyListFragment for Dagger. The injector keeps the Provider passed to
 * create or to the constructor. Each injectMembers call takes one presenter from that Provider and
 * stores it through the shared base-fragment injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.NearbyListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyListFragment_MembersInjector implements MembersInjector<NearbyListFragment> {
  private final Provider<NearbyListPresenter> mPresenterProvider;

  public NearbyListFragment_MembersInjector(Provider<NearbyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearbyListFragment> create(
      Provider<NearbyListPresenter> mPresenterProvider) {
    return new NearbyListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearbyListFragment instance) {
    // get is called on every injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
