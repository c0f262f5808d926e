/*
 * Supplies the select-car screen's presenter through Dagger: create wraps a presenter provider,
 * and each call to injectMembers takes one presenter from it and hands it to the shared
 * base-activity injector, which stores it in the activity's presenter field.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.SelectCarPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCarActivity_MembersInjector implements MembersInjector<SelectCarActivity> {
  private final Provider<SelectCarPresenter> mPresenterProvider;

  public SelectCarActivity_MembersInjector(Provider<SelectCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCarActivity> create(
      Provider<SelectCarPresenter> mPresenterProvider) {
    return new SelectCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
