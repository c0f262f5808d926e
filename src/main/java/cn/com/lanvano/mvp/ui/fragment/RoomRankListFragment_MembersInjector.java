/*
 * Dagger members injector for RoomRankListFragment, built from two providers. Each injectMembers
 * call takes a presenter and an app cache from them. It stores the presenter through the
 * base-fragment injector and then the cache through injectAppCache, in that order.
 */
package cn.com.lanvano.mvp.ui.fragment;

import cn.com.lanvano.mvp.presenter.RoomRankListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomRankListFragment_MembersInjector implements MembersInjector<RoomRankListFragment> {
  private final Provider<RoomRankListPresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RoomRankListFragment_MembersInjector(Provider<RoomRankListPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<RoomRankListFragment> create(
      Provider<RoomRankListPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RoomRankListFragment_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  /**
   * Writes the package-private appCache field directly, which is why that field cannot be private;
   * it can also be called on its own to set just this field.
   */
  public static void injectAppCache(RoomRankListFragment instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }

  @Override
  public void injectMembers(RoomRankListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }
}
