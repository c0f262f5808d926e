/*
 * Fills the activity's presenter field for Dagger. create wraps a Provider, and each injectMembers
 * call takes one presenter from that Provider. It then hands the presenter to the base activity's
 * injector, which sets the shared mPresenter field.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.FamilyMemberManagePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyMemberManageActivity_MembersInjector implements MembersInjector<FamilyMemberManageActivity> {
  private final Provider<FamilyMemberManagePresenter> mPresenterProvider;

  public FamilyMemberManageActivity_MembersInjector(
      Provider<FamilyMemberManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FamilyMemberManageActivity> create(
      Provider<FamilyMemberManagePresenter> mPresenterProvider) {
    return new FamilyMemberManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FamilyMemberManageActivity instance) {
    // Calls the Provider once per injection; whether that yields a shared or a new presenter
    // depends on the Provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
