/*
 * Dagger members injector for ShopCarsFragment: each injectMembers call takes one presenter from
 * the provider given to create or to the constructor and stores it through the base-fragment
 * injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.ShopCarsPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarsFragment_MembersInjector implements MembersInjector<ShopCarsFragment> {
  private final Provider<ShopCarsPresenter> mPresenterProvider;

  public ShopCarsFragment_MembersInjector(Provider<ShopCarsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCarsFragment> create(
      Provider<ShopCarsPresenter> mPresenterProvider) {
    return new ShopCarsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCarsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
