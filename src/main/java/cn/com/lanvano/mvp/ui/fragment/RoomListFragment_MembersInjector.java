/*
 * Fills a RoomListFragment's presenter and app cache from two providers. injectMembers sets the
 * presenter first through the base fragment's helper, then the cache through the static
 * injectAppCache. It calls get() on each provider once per injection, so whether fragments share
 * instances is decided by the providers. create is a static shortcut for the constructor.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.RoomListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomListFragment_MembersInjector implements MembersInjector<RoomListFragment> {
  private final Provider<RoomListPresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomListFragment_MembersInjector(Provider<RoomListPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<RoomListFragment> create(
      Provider<RoomListPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomListFragment_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(RoomListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the fragment's
   * package.
   */
  public static void injectAppCache(RoomListFragment instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
