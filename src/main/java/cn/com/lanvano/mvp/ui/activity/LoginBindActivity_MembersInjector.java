/*
 * Supplies LoginBindActivity with its presenter: injectMembers takes one LoginBindPresenter from
 * the provider per call and passes it to the base class's presenter setter, the only member it
 * fills.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.LoginBindPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBindActivity_MembersInjector implements MembersInjector<LoginBindActivity> {
  /**
   * The provider is kept rather than a presenter, so each injection asks for its own.
   */
  private final Provider<LoginBindPresenter> mPresenterProvider;

  public LoginBindActivity_MembersInjector(Provider<LoginBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginBindActivity> create(
      Provider<LoginBindPresenter> mPresenterProvider) {
    return new LoginBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
