/*
 * Supplies an UpdateAlipayActivity with its UpdateAlipayPresenter for Dagger. The stored provider
 * is asked for a presenter on each injectMembers call, and the result is set through the base
 * activity's presenter injector.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.UpdateAlipayPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAlipayActivity_MembersInjector implements MembersInjector<UpdateAlipayActivity> {
  private final Provider<UpdateAlipayPresenter> mPresenterProvider;

  public UpdateAlipayActivity_MembersInjector(Provider<UpdateAlipayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateAlipayActivity> create(
      Provider<UpdateAlipayPresenter> mPresenterProvider) {
    return new UpdateAlipayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateAlipayActivity instance) {
    // One get per injection, so sharing of presenters follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
