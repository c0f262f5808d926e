/*
 * Fills a RoomMainFragment's presenter and app cache from two providers. injectMembers sets the
 * presenter first through the base fragment's helper, then the cache through the static
 * injectAppCache. It calls get() on each provider once per injection, so whether fragments share
 * instances is decided by the providers. create is a static shortcut for the constructor.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.RoomMainPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomMainFragment_MembersInjector implements MembersInjector<RoomMainFragment> {
  private final Provider<RoomMainPresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomMainFragment_MembersInjector(Provider<RoomMainPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<RoomMainFragment> create(
      Provider<RoomMainPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomMainFragment_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(RoomMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the fragment's
   * package.
   */
  public static void injectAppCache(RoomMainFragment instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
