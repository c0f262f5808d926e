/*
 * Puts a presenter into a NearbyMapFragment for Dagger. The injector keeps the Provider passed to
 * create or to the constructor. Each injectMembers call takes one presenter from that Provider and
 * hands it to the base-fragment injector, which stores it on the fragment.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.NearbyMapPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyMapFragment_MembersInjector implements MembersInjector<NearbyMapFragment> {
  private final Provider<NearbyMapPresenter> mPresenterProvider;

  public NearbyMapFragment_MembersInjector(Provider<NearbyMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearbyMapFragment> create(
      Provider<NearbyMapPresenter> mPresenterProvider) {
    return new NearbyMapFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearbyMapFragment instance) {
    // get runs once per injection; whether the result is shared depends on how the provider is
    // scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
