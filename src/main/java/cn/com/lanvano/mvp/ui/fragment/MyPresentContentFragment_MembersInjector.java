/*
 * Sets the presenter on a MyPresentContentFragment. create wraps a Provider, and injectMembers
 * asks it for a presenter and passes that to the base fragment's injector, which assigns
 * mPresenter. Injection has to happen before initData, because initData calls mPresenter without a
 * null check.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.MyPresentContentPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPresentContentFragment_MembersInjector implements MembersInjector<MyPresentContentFragment> {
  private final Provider<MyPresentContentPresenter> mPresenterProvider;

  public MyPresentContentFragment_MembersInjector(
      Provider<MyPresentContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPresentContentFragment> create(
      Provider<MyPresentContentPresenter> mPresenterProvider) {
    return new MyPresentContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPresentContentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
