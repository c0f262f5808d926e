/*
 * Sets MainActivity's injected fields from two providers. The presenter goes through the base
 * activity's injector, and the app cache is written directly into the package-visible appCache
 * field. Each injectMembers call asks each provider for a value.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.MainPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set before the cache.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  public static void injectAppCache(
      MainActivity instance, Cache<String, Object> appCache) {
    // Direct field assignment works because this class shares MainActivity's package and appCache
    // is not private.
    instance.appCache = appCache;
  }
}
