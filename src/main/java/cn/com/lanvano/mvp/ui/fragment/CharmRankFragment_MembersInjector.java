/*
 * Supplies a CharmRankFragment with its presenter by asking the provider for one on each
 * injectMembers call and storing it through the base fragment's presenter setter.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.CharmRankPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharmRankFragment_MembersInjector implements MembersInjector<CharmRankFragment> {
  private final Provider<CharmRankPresenter> mPresenterProvider;

  public CharmRankFragment_MembersInjector(Provider<CharmRankPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CharmRankFragment> create(
      Provider<CharmRankPresenter> mPresenterProvider) {
    return new CharmRankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CharmRankFragment instance) {
    // The presenter lands in the field the fragment uses as mPresenter, and the provider decides
    // whether that instance is new or shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
