/*
 * Dagger member injector for PersonalSocialListActivity. It keeps a presenter provider, and on
 * injectMembers it asks the provider for a presenter and stores it through the base activity's
 * injector.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.PersonalSocialListPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalSocialListActivity_MembersInjector implements MembersInjector<PersonalSocialListActivity> {
  private final Provider<PersonalSocialListPresenter> mPresenterProvider;

  public PersonalSocialListActivity_MembersInjector(
      Provider<PersonalSocialListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalSocialListActivity> create(
      Provider<PersonalSocialListPresenter> mPresenterProvider) {
    return new PersonalSocialListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalSocialListActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
