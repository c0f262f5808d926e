/*
 * Supplies a SocialListFragment with its presenter. The injector keeps a Provider, and on each
 * injectMembers call it takes one SocialListPresenter and passes it to the base fragment's
 * presenter injection. create is the static factory that builds the injector from the provider.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.SocialListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialListFragment_MembersInjector implements MembersInjector<SocialListFragment> {
  private final Provider<SocialListPresenter> mPresenterProvider;

  public SocialListFragment_MembersInjector(Provider<SocialListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SocialListFragment> create(
      Provider<SocialListPresenter> mPresenterProvider) {
    return new SocialListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SocialListFragment instance) {
    // A fresh get() runs on each injection, so the fragment receives whatever instance the
    // provider returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
