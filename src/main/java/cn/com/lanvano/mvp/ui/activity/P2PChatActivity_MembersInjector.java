/*
 * Injects a P2PChatPresenter into a P2PChatActivity. Each injectMembers call takes one instance
 * from the stored provider and passes it to the base activity's presenter setter. create is a
 * static shortcut for the constructor, and the provider's scope decides whether each injection
 * gets a new presenter.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.P2PChatPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class P2PChatActivity_MembersInjector implements MembersInjector<P2PChatActivity> {
  private final Provider<P2PChatPresenter> mPresenterProvider;

  public P2PChatActivity_MembersInjector(Provider<P2PChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<P2PChatActivity> create(
      Provider<P2PChatPresenter> mPresenterProvider) {
    return new P2PChatActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(P2PChatActivity instance) {
    // The base activity's injector sets the presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
