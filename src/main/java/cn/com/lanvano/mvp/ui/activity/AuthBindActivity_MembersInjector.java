/*
 * Dagger member injector for AuthBindActivity: it keeps a presenter Provider, and each
 * injectMembers call takes one presenter from it and passes it to the BaseActivity injector, which
 * stores it in mPresenter.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.AuthBindPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthBindActivity_MembersInjector implements MembersInjector<AuthBindActivity> {
  private final Provider<AuthBindPresenter> mPresenterProvider;

  public AuthBindActivity_MembersInjector(Provider<AuthBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthBindActivity> create(
      Provider<AuthBindPresenter> mPresenterProvider) {
    return new AuthBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthBindActivity instance) {
    // get() runs on every injection, so whether activities share a presenter is decided by the
    // provider's scoping, not here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
