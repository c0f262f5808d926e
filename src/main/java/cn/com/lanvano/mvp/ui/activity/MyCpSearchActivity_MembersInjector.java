/*
 * Supplies a MyCpSearchActivity with its presenter. injectMembers asks the provider for a
 * presenter on every call and hands it to the base activity's injector, which stores it on the
 * instance, so whether the same presenter is reused depends on the provider.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.MyCpSearchPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCpSearchActivity_MembersInjector implements MembersInjector<MyCpSearchActivity> {
  private final Provider<MyCpSearchPresenter> mPresenterProvider;

  public MyCpSearchActivity_MembersInjector(
      Provider<MyCpSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCpSearchActivity> create(
      Provider<MyCpSearchPresenter> mPresenterProvider) {
    return new MyCpSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCpSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
