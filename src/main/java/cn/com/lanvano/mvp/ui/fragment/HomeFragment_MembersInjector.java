/*
 * Injects HomeFragment's members. Its two providers are stored by the constructor or by create.
 * Each injectMembers call takes a fresh value from each provider, sets the presenter through the
 * base fragment's injector, and then writes the app cache field.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.HomePresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Writes the field directly, so appCache in HomeFragment must not be private.
   */
  public static void injectAppCache(HomeFragment instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
