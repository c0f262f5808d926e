/*
 * Dagger member injector for BindAlipayActivity: each injectMembers call takes one presenter from
 * the stored Provider and passes it to the BaseActivity injector, which sets mPresenter. create is
 * a static factory equal to the constructor.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.BindAlipayPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAlipayActivity_MembersInjector implements MembersInjector<BindAlipayActivity> {
  private final Provider<BindAlipayPresenter> mPresenterProvider;

  public BindAlipayActivity_MembersInjector(Provider<BindAlipayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindAlipayActivity> create(
      Provider<BindAlipayPresenter> mPresenterProvider) {
    return new BindAlipayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindAlipayActivity instance) {
    // A fresh get() per injection means presenter scoping is decided by the provider, not by this
    // class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
