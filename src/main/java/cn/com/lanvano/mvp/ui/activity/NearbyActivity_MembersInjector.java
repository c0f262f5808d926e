/*
 * Injects a NearbyPresenter into a NearbyActivity. Each injectMembers call takes one instance from
 * the provider and passes it to the base activity's presenter setter. create is a static shortcut
 * for the constructor, and the provider is kept for the injector's whole life.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.NearbyPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearbyActivity_MembersInjector implements MembersInjector<NearbyActivity> {
  private final Provider<NearbyPresenter> mPresenterProvider;

  public NearbyActivity_MembersInjector(Provider<NearbyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearbyActivity> create(
      Provider<NearbyPresenter> mPresenterProvider) {
    return new NearbyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearbyActivity instance) {
    // Whether each injection gets a new presenter depends on the provider's scope, not on this
    // method.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
