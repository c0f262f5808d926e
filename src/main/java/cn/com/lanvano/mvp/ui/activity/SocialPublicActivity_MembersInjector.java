/*
 * Fills SocialPublicActivity's presenter when the activity is injected: each injectMembers call
 * takes one presenter from the provider and passes it to the base activity's injector, which sets
 * mPresenter. The create factory and the constructor differ only in how they are called.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.SocialPublicPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialPublicActivity_MembersInjector implements MembersInjector<SocialPublicActivity> {
  private final Provider<SocialPublicPresenter> mPresenterProvider;

  public SocialPublicActivity_MembersInjector(Provider<SocialPublicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SocialPublicActivity> create(
      Provider<SocialPublicPresenter> mPresenterProvider) {
    return new SocialPublicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SocialPublicActivity instance) {
    // Calls get() once per injection; whether the instance is shared depends on how the provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
