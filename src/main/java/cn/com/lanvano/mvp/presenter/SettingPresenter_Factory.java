/*
 * Builds SettingPresenter objects for Dagger. The factory keeps seven providers: model and view
 * for the constructor, plus five for fields the presenter receives afterwards, including the app
 * cache. get() constructs the presenter, then calls the static setters on
 * SettingPresenter_MembersInjector in a fixed order. The static create() builds the factory from
 * providers, and newInstance() is the bare constructor call that get() starts with.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SettingContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    /**
     * Each field keeps a provider so that every get() call pulls fresh values instead of reusing
     * ones captured when the factory was made.
     */
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<SettingContract.Model> modelProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<SettingContract.View> rootViewProvider;
    /**
     * The app cache has the only generic provider type here; it must supply a Cache keyed by
     * String with Object values.
     */
    private final Provider<Cache<String, Object>> appCacheProvider;

    /**
     * Argument order is model, view, error handler, application, image loader, app manager, app
     * cache, and create() forwards in the same order.
     */
    public SettingPresenter_Factory(Provider<SettingContract.Model> modelProvider,
                                    Provider<SettingContract.View> rootViewProvider,
                                    Provider<RxErrorHandler> mErrorHandlerProvider,
                                    Provider<Application> mApplicationProvider,
                                    Provider<ImageLoader> mImageLoaderProvider,
                                    Provider<AppManager> mAppManagerProvider,
                                    Provider<Cache<String, Object>> appCacheProvider) {
            this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
            this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.appCacheProvider = appCacheProvider;
    }

    @Override
    public SettingPresenter get() {
        // The presenter exists before any field is set, so its constructor sees only model and
        // view.
        SettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Five setters follow in sequence; if a provider throws, the fields after it stay null and
        // the presenter is not returned.
        SettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The app cache is set last, after the four fields that SettingPresenter shares with the
        // other presenters.
        SettingPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards its seven providers to the constructor without changing
     * their order.
     */
    public static SettingPresenter_Factory create(Provider<SettingContract.Model> modelProvider,
                                                  Provider<SettingContract.View> rootViewProvider,
                                                  Provider<RxErrorHandler> mErrorHandlerProvider,
                                                  Provider<Application> mApplicationProvider,
                                                  Provider<ImageLoader> mImageLoaderProvider,
                                                  Provider<AppManager> mAppManagerProvider,
                                                  Provider<Cache<String, Object>> appCacheProvider) {
        return new SettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
    }

    /**
     * Constructs with no field injection; none of the five injected fields is set on the returned
     * object.
     */
    public static SettingPresenter newInstance(SettingContract.Model model, SettingContract.View rootView) {
        return new SettingPresenter(model, rootView);
    }
}
