/*
 * Assigns the five field-injected dependencies of an already built SettingPresenter. injectMembers
 * takes one value from each stored provider and passes it to a matching static setter. The
 * presenter's factory calls the same static setters directly after construction, so a change to a
 * setter affects both paths.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
    /**
     * Providers are kept so values are fetched each time injectMembers runs, not once when the
     * injector is created.
     */
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    /**
     * Supplies the String-to-Object cache written into the presenter's appCache field.
     */
    private final Provider<Cache<String,Object>> appCacheProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * The parameter order (error handler, application, image loader, app manager, app cache) is
     * the contract that create() depends on.
     */
    public SettingPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                            Provider<Application> mApplicationProvider,
                                            Provider<ImageLoader> mImageLoaderProvider,
                                            Provider<AppManager> mAppManagerProvider,
                                            Provider<Cache<String,Object>> appCacheProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.appCacheProvider = appCacheProvider;
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
        injectAppCache(instance, appCacheProvider.get());
    }

    /**
     * Returns the injector typed as the MembersInjector interface, hiding the static setters from
     * callers that hold only that type.
     */
    public static MembersInjector<SettingPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                           Provider<Application> mApplicationProvider,
                                                           Provider<ImageLoader> mImageLoaderProvider,
                                                           Provider<AppManager> mAppManagerProvider,
                                                           Provider<Cache<String, Object>> appCacheProvider) {
        return new SettingPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
    }

    /**
     * Assigns the field directly, so it must stay non-private and in the same package; null simply
     * clears it.
     */
    public static void injectMErrorHandler(SettingPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SettingPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SettingPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SettingPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    /**
     * Writes the cache into the presenter's appCache field, the one field not shared with the
     * other presenters here.
     */
    public static void injectAppCache(SettingPresenter instance, Cache<String, Object> appCache) {
        instance.appCache = appCache;
    }
}
