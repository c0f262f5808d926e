/*
 * Injects the presenter into a RegistActivity through the shared base-activity injector, asking
 * the provider on each injectMembers call. This screen has no other injected members.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RegistPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistPresenter> mPresenterProvider;

  public RegistActivity_MembersInjector(Provider<RegistPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistActivity> create(
      Provider<RegistPresenter> mPresenterProvider) {
    return new RegistActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
