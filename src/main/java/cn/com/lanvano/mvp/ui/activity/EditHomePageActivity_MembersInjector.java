/*
 * Fills an EditHomePageActivity's injected fields. injectMembers takes a new value from each
 * provider on every call: the presenter goes through the base activity's injector, and appCache is
 * assigned directly. create is a factory that only stores the two providers.
 */
package cn.com.lanvano.mvp.ui.activity;

import cn.com.lanvano.mvp.presenter.EditHomePagePresenter;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHomePageActivity_MembersInjector implements MembersInjector<EditHomePageActivity> {
    private final Provider<EditHomePagePresenter> mPresenterProvider;

    private final Provider<Cache<String, Object>> appCacheProvider;

    public EditHomePageActivity_MembersInjector(Provider<EditHomePagePresenter> mPresenterProvider, Provider<Cache<String, Object>> appCacheProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.appCacheProvider = appCacheProvider;
    }

    public static MembersInjector<EditHomePageActivity> create(
            Provider<EditHomePagePresenter> mPresenterProvider, Provider<Cache<String, Object>> appCacheProvider) {
        return new EditHomePageActivity_MembersInjector(mPresenterProvider, appCacheProvider);
    }

    @Override
    public void injectMembers(EditHomePageActivity instance) {
        // The presenter is set before the cache; each get() may return a new instance depending on
        // how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAppCache(instance, appCacheProvider.get());
    }

    public static void injectAppCache(
            EditHomePageActivity instance, Cache<String, Object> appCache) {
        instance.appCache = appCache;
    }
}
