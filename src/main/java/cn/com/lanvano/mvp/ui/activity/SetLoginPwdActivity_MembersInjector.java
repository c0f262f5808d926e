/*
 * Injects the set-login-password screen through Dagger: create wraps a presenter provider, and
 * each injectMembers call gets one presenter from it and passes it to the base-activity injector,
 * which sets the activity's presenter field.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.SetLoginPwdPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLoginPwdActivity_MembersInjector implements MembersInjector<SetLoginPwdActivity> {
  private final Provider<SetLoginPwdPresenter> mPresenterProvider;

  public SetLoginPwdActivity_MembersInjector(Provider<SetLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetLoginPwdActivity> create(
      Provider<SetLoginPwdPresenter> mPresenterProvider) {
    return new SetLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetLoginPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
