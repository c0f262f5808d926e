/*
 * Supplies RegistMoreActivity with its presenter. injectMembers takes an instance from the
 * provider on each call and passes it to the base activity's injector, which sets mPresenter.
 * create is a static factory that does the same as the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RegistMorePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistMoreActivity_MembersInjector implements
    MembersInjector<RegistMoreActivity> {
  private final Provider<RegistMorePresenter> mPresenterProvider;

  public RegistMoreActivity_MembersInjector(Provider<RegistMorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegistMoreActivity> create(
      Provider<RegistMorePresenter> mPresenterProvider) {
    return new RegistMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegistMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
