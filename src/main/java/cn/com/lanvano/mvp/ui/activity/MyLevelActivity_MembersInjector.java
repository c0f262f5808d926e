/*
 * Supplies a MyLevelActivity with its presenter. Each injectMembers call pulls a presenter from
 * the provider and stores it on the instance through the base activity's injector; the provider
 * alone decides whether that presenter is new or shared.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.MyLevelPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLevelActivity_MembersInjector implements MembersInjector<MyLevelActivity> {
  private final Provider<MyLevelPresenter> mPresenterProvider;

  public MyLevelActivity_MembersInjector(Provider<MyLevelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLevelActivity> create(
      Provider<MyLevelPresenter> mPresenterProvider) {
    return new MyLevelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLevelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
