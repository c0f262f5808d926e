/*
 * Supplies SocialDetailActivity with its presenter during dependency injection. It keeps the
 * provider passed in at creation, and each injectMembers call takes a presenter from that provider
 * and hands it to the base activity's setter.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.SocialDetailPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDetailActivity_MembersInjector implements MembersInjector<SocialDetailActivity> {
  private final Provider<SocialDetailPresenter> mPresenterProvider;

  public SocialDetailActivity_MembersInjector(Provider<SocialDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SocialDetailActivity> create(
      Provider<SocialDetailPresenter> mPresenterProvider) {
    return new SocialDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SocialDetailActivity instance) {
    // Stores the presenter in the base activity's mPresenter, which the activity uses for every
    // request.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
