/*
 * Supplies ShopActivity's presenter during Dagger member injection: injectMembers asks the
 * provider for a ShopPresenter on each call and passes it to BaseActivity_MembersInjector, which
 * sets mPresenter. create is a static factory that matches the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.ShopPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<ShopPresenter> mPresenterProvider;

  public ShopActivity_MembersInjector(Provider<ShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopActivity> create(
      Provider<ShopPresenter> mPresenterProvider) {
    return new ShopActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
