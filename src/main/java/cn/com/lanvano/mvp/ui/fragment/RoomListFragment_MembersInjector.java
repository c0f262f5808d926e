package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.RoomListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import d.b_2;

import e.a.a;

/**
 * Sets the presenter and the app cache on a RoomListFragment.
 */
public final class RoomListFragment_MembersInjector implements b_2<RoomListFragment> {
  private final a<RoomListPresenter> mPresenterProvider;

  private final a<Cache<String, Object>> appCacheProvider;

  public RoomListFragment_MembersInjector(a<RoomListPresenter> mPresenterProvider,
      a<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static b_2<RoomListFragment> create(
      a<RoomListPresenter> mPresenterProvider,
      a<Cache<String, Object>> appCacheProvider) {
    return new RoomListFragment_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(RoomListFragment instance) {
    // The presenter is set before appCache, and each injection calls get() on both providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Writes the field directly, so appCache must stay non-private.
   */
  public static void injectAppCache(RoomListFragment instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
