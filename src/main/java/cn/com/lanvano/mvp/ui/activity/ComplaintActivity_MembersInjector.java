/*
 * Supplies ComplaintActivity with its presenter. Each injectMembers call asks the stored Provider
 * for a presenter and passes it to the base activity's injector, which sets the presenter field.
 * create is a static factory that does the same as the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.ComplaintPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ComplaintActivity_MembersInjector
    implements MembersInjector<ComplaintActivity> {
  private final Provider<ComplaintPresenter> mPresenterProvider;

  public ComplaintActivity_MembersInjector(Provider<ComplaintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintActivity> create(
      Provider<ComplaintPresenter> mPresenterProvider) {
    return new ComplaintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintActivity instance) {
    // A new get() happens on every injection, so the Provider's scoping decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
