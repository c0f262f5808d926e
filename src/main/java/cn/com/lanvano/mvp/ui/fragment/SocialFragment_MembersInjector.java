/*
 * Supplies a SocialFragment with its presenter. The injector holds a Provider, and injectMembers
 * takes one SocialPresenter from it and hands it to the base fragment's presenter injection.
 * create is the static factory that builds the injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.SocialPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialFragment_MembersInjector implements MembersInjector<SocialFragment> {
  private final Provider<SocialPresenter> mPresenterProvider;

  public SocialFragment_MembersInjector(Provider<SocialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SocialFragment> create(
      Provider<SocialPresenter> mPresenterProvider) {
    return new SocialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SocialFragment instance) {
    // get() is called on each injection, so each fragment receives whatever instance the provider
    // returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
