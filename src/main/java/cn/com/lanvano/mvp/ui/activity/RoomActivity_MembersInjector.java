/*
 * Fills a RoomActivity's injected fields from two providers, calling each provider's get() once
 * per injectMembers call: the presenter is set through the base activity's injector and appCache
 * is assigned directly.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.RoomPresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomActivity_MembersInjector implements MembersInjector<RoomActivity> {
    private final Provider<RoomPresenter> mPresenterProvider;

    private final Provider<Cache<String, Object>> appCacheProvider;

    public RoomActivity_MembersInjector(Provider<RoomPresenter> mPresenterProvider, Provider<Cache<String, Object>> appCacheProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.appCacheProvider = appCacheProvider;
    }

    public static MembersInjector<RoomActivity> create(Provider<RoomPresenter> mPresenterProvider, Provider<Cache<String, Object>> appCacheProvider) {
        return new RoomActivity_MembersInjector(mPresenterProvider, appCacheProvider);
    }

    @Override
    public void injectMembers(RoomActivity instance) {
        // mPresenter is declared in the base activity, so its own injector sets it; appCache is
        // written directly below, which needs that field to be package-visible.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get())
        ;
        injectAppCache(instance, appCacheProvider.get())
        ;
    }

    public static void injectAppCache(RoomActivity instance, Cache<String, Object> appCache) {
        instance.appCache = appCache;
    }
}
