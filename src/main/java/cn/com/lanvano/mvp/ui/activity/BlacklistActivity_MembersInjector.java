/*
 * Dagger member injector for BlacklistActivity. It holds providers for the presenter and the app
 * cache, and injectMembers takes one value from each: the presenter goes to the BaseActivity
 * injector and the cache is written into appCache. The static injectAppCache lets the cache field
 * be set on its own.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.BlacklistPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacklistActivity_MembersInjector implements MembersInjector<BlacklistActivity> {
  private final Provider<BlacklistPresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public BlacklistActivity_MembersInjector(Provider<BlacklistPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<BlacklistActivity> create(
      Provider<BlacklistPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new BlacklistActivity_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // The presenter is set first and the cache second, with a fresh get() from each provider on
    // every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * The direct field write works because appCache is package-visible and this class sits in the
   * same package.
   */
  public static void injectAppCache(BlacklistActivity instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
