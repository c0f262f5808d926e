/*
 * Fills the injected members of a RechargeActivity from two providers. The presenter goes through
 * the shared base-activity injector, and the application cache goes through injectAppCache. Each
 * injectMembers call asks both providers for a value, so whether instances are reused depends on
 * how the providers are scoped.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RechargePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public RechargeActivity_MembersInjector(
      Provider<RechargePresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new RechargeActivity_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Assigns the field directly, so appCache must stay visible within this package.
   */
  public static void injectAppCache(
      RechargeActivity instance, Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
