package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.RoomMainPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import d.b_2;

import e.a.a;

/**
 * Sets the presenter and the app cache on a RoomMainFragment.
 */
public final class RoomMainFragment_MembersInjector implements b_2<RoomMainFragment> {
  private final a<RoomMainPresenter> mPresenterProvider;

  private final a<Cache<String, Object>> appCacheProvider;

  public RoomMainFragment_MembersInjector(a<RoomMainPresenter> mPresenterProvider,
      a<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static b_2<RoomMainFragment> create(
      a<RoomMainPresenter> mPresenterProvider,
      a<Cache<String, Object>> appCacheProvider) {
    return new RoomMainFragment_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(RoomMainFragment instance) {
    // The presenter is set before appCache, and each injection calls get() on both providers.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Writes the field directly, so appCache must stay non-private.
   */
  public static void injectAppCache(RoomMainFragment instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
