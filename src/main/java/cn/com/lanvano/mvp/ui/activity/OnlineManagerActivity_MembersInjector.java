/*
 * Injects an OnlineManagerPresenter into an OnlineManagerActivity. Each injectMembers call takes
 * an instance from the stored provider and passes it to the base activity's presenter setter.
 * create is a static shortcut for the constructor, and the provider's scope decides whether
 * repeated injections share a presenter.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.OnlineManagerPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineManagerActivity_MembersInjector implements MembersInjector<OnlineManagerActivity> {
  private final Provider<OnlineManagerPresenter> mPresenterProvider;

  public OnlineManagerActivity_MembersInjector(Provider<OnlineManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineManagerActivity> create(
      Provider<OnlineManagerPresenter> mPresenterProvider) {
    return new OnlineManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineManagerActivity instance) {
    // The presenter goes in through the base activity's injector, because the field lives in the
    // base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
