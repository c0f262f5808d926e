/*
 * Gives MineShopFragment its presenter by field injection: the Dagger component builds this with a
 * presenter provider, and injectMembers passes a provided instance to the base fragment's
 * injector.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.MineShopPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineShopFragment_MembersInjector implements MembersInjector<MineShopFragment> {
  private final Provider<MineShopPresenter> mPresenterProvider;

  public MineShopFragment_MembersInjector(Provider<MineShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineShopFragment> create(
      Provider<MineShopPresenter> mPresenterProvider) {
    return new MineShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineShopFragment instance) {
    // mPresenter stays null until this runs, and initData calls it right away.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
