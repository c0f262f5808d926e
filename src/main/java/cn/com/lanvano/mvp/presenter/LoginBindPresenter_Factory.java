/*
 * Builds LoginBindPresenter objects from seven providers. get creates the presenter from the model
 * and view values, then sets the five field dependencies, with the app cache last. The providers
 * are asked only inside get, never in the constructor or in create.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.LoginBindContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of LoginBindPresenter_MembersInjector.
 */
public final class LoginBindPresenter_Factory implements Factory<LoginBindPresenter> {
    /**
     * Model and view go to the constructor; the other five providers fill fields.
     */
    private final Provider<LoginBindContract.Model> modelProvider;

    private final Provider<LoginBindContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Feeds the appCache field, the fifth field dependency, which is set after the other four.
     */
    private final Provider<Cache<String, Object>> appCacheProvider;

    public LoginBindPresenter_Factory(
            Provider<LoginBindContract.Model> modelProvider,
            Provider<LoginBindContract.View> rootViewProvider,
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
    public LoginBindPresenter get() {
        // Construction comes first because the field setters need an existing object. Until the
        // calls below return, the presenter's injected fields are null.
        LoginBindPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        LoginBindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LoginBindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        LoginBindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LoginBindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // The cache is fetched from its provider on each get, like every other dependency here.
        LoginBindPresenter_MembersInjector.injectAppCache(instance, appCacheProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is built until get is called.
     */
    public static LoginBindPresenter_Factory create(
            Provider<LoginBindContract.Model> modelProvider,
            Provider<LoginBindContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Cache<String, Object>> appCacheProvider) {
        return new LoginBindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, appCacheProvider);
    }

    /**
     * Runs the constructor alone, so all five field dependencies stay null unless they are set
     * afterwards.
     */
    public static LoginBindPresenter newInstance(LoginBindContract.Model model, LoginBindContract.View rootView) {
        return new LoginBindPresenter(model, rootView);
    }
}
