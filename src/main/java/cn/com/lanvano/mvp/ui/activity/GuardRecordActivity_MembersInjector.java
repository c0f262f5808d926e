/*
 * Gives GuardRecordActivity its presenter: injectMembers takes a GuardRecordPresenter from the
 * provider and stores it through the base activity's injector, so mPresenter is set before the
 * activity uses it.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.GuardRecordPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuardRecordActivity_MembersInjector implements MembersInjector<GuardRecordActivity> {
  private final Provider<GuardRecordPresenter> mPresenterProvider;

  public GuardRecordActivity_MembersInjector(Provider<GuardRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuardRecordActivity> create(
      Provider<GuardRecordPresenter> mPresenterProvider) {
    return new GuardRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuardRecordActivity instance) {
    // The provider is asked on every call, so the presenter's lifetime follows the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
