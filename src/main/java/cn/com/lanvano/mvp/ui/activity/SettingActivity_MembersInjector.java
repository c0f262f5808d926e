/*
 * Injects the settings screen with Dagger. injectMembers first gets a presenter and hands it to
 * the base-activity injector, then gets the app cache and writes it into the activity's appCache
 * field. Each provider is read once per injectMembers call. injectAppCache is static, so it can
 * set that field on its own.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.SettingPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  private final Provider<Cache<String, Object>> appCacheProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appCacheProvider = appCacheProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<Cache<String, Object>> appCacheProvider) {
    return new SettingActivity_MembersInjector(mPresenterProvider, appCacheProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set. The cache comes from its provider at the moment of
    // injection.
    injectAppCache(instance, appCacheProvider.get());
  }

  /**
   * Writes the given cache straight into the field, with no check on the value.
   */
  public static void injectAppCache(SettingActivity instance,
      Cache<String, Object> appCache) {
    instance.appCache = appCache;
  }
}
