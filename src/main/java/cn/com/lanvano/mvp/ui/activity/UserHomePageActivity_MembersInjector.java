/*
 * Supplies a UserHomePageActivity with its presenter and an application cache for Dagger. Both
 * providers are stored, and each injectMembers call fetches one value from each: the presenter
 * goes through the base activity's injector and the cache is written directly to the activity's
 * appChache field.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.UserHomePagePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomePageActivity_MembersInjector implements MembersInjector<UserHomePageActivity> {
  private final Provider<UserHomePagePresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appChacheProvider;

  public UserHomePageActivity_MembersInjector(
      Provider<UserHomePagePresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appChacheProvider = appChacheProvider;
  }

  public static MembersInjector<UserHomePageActivity> create(
      Provider<UserHomePagePresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appChacheProvider) {
    return new UserHomePageActivity_MembersInjector(mPresenterProvider, appChacheProvider);
  }

  @Override
  public void injectMembers(UserHomePageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set before the cache, and each provider is queried once per injection.
    injectAppChache(instance, appChacheProvider.get());
  }

  /**
   * Static so that other injectors can set the cache field on its own; it assigns the value as
   * given, including null.
   */
  public static void injectAppChache(UserHomePageActivity instance,
      Cache<String, Object> appChache) {
    instance.appChache = appChache;
  }
}
