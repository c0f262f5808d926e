/*
 * Sets five framework fields of a WXEntryPresenter from Dagger providers. The providers are
 * captured once, through create or the constructor. Each injectMembers call then asks every
 * provider for a value and passes it to a static setter that assigns the matching field directly.
 * Values are fetched in a fixed order: error handler, application, image loader, app manager,
 * cache. The static setters can also be called alone to set a single field without any provider.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 为 WXEntryPresenter 注入依赖的 MembersInjector 实现
public final class WXEntryPresenter_MembersInjector implements MembersInjector<WXEntryPresenter> {
    /**
     * Providers rather than values are kept, so each injection gets whatever the provider returns
     * at that moment; whether that is a shared object depends on the provider's scope.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Cache<String, Object>> appCacheProvider;

    public WXEntryPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                            Provider<Application> mApplicationProvider,
                                            Provider<ImageLoader> mImageLoaderProvider,
                                            Provider<AppManager> mAppManagerProvider,
                                            Provider<Cache<String, Object>> appCacheProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.appCacheProvider = appCacheProvider;
    }

    // 创建 MembersInjector 实例
    public static MembersInjector<WXEntryPresenter> create(
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Cache<String, Object>> appCacheProvider) {

        // Builds a new injector on every call; nothing is cached here.
        return new WXEntryPresenter_MembersInjector(
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, appCacheProvider);
    }

    @Override
    public void injectMembers(WXEntryPresenter instance) {
        // Injecting the same presenter again fetches all five values anew and overwrites every
        // field.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectAppCache(instance, appCacheProvider.get());
    }


    /**
     * Plain field assignment with no null check, so a null argument simply leaves the field null;
     * the other four setters follow the same rule.
     */
    public static void injectMErrorHandler(WXEntryPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }

    public static void injectMApplication(WXEntryPresenter instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectMImageLoader(WXEntryPresenter instance, ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectMAppManager(WXEntryPresenter instance, AppManager appManager) {
        instance.mAppManager = appManager;
    }

    public static void injectAppCache(WXEntryPresenter instance, Cache<String, Object> appCache) {
        instance.appCache = appCache;
    }
}
