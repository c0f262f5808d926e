/*
 * Supplies the presenter to an EditNickNameActivity. The provider given to the constructor or to
 * create is asked for a presenter on each injectMembers call, and the result is stored through the
 * base activity's presenter injector.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.EditNickNamePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNickNameActivity_MembersInjector
    implements MembersInjector<EditNickNameActivity> {
  private final Provider<EditNickNamePresenter> mPresenterProvider;

  public EditNickNameActivity_MembersInjector(
      Provider<EditNickNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditNickNameActivity> create(
      Provider<EditNickNamePresenter> mPresenterProvider) {
    return new EditNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditNickNameActivity instance) {
    // Whether this is a new or a shared instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
