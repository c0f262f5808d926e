/*
 * Builds AuthBindPresenter instances for dependency injection. Each get call pulls a model and a
 * view from their providers and constructs the presenter. It then fills the presenter's four field
 * dependencies through the matching static setters of AuthBindPresenter_MembersInjector before
 * returning it. create only wraps the six providers. newInstance only calls the constructor, so a
 * presenter made that way has a null error handler, application, image loader and app manager
 * until it is injected.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.AuthBindContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class keeps providers rather than resolved values, so every get call asks each provider
 * again. Whether the objects are shared or new depends on the provider.
 */
public final class AuthBindPresenter_Factory implements Factory<AuthBindPresenter> {
    private final Provider<AuthBindContract.Model> modelProvider;

    private final Provider<AuthBindContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AuthBindPresenter_Factory(Provider<AuthBindContract.Model> modelProvider,
                                     Provider<AuthBindContract.View> rootViewProvider,
                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider,
                                     Provider<ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public AuthBindPresenter get() {
        // Field injection has to finish before the instance is handed out, because every request
        // method, including the lookup started on ON_CREATE, passes mErrorHandler to its
        // subscriber.
        AuthBindPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        AuthBindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AuthBindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AuthBindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AuthBindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get runs.
     */
    public static AuthBindPresenter_Factory create(Provider<AuthBindContract.Model> modelProvider,
                                                   Provider<AuthBindContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new AuthBindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs without field injection, so the caller must inject the four fields itself.
     */
    public static AuthBindPresenter newInstance(AuthBindContract.Model model,
                                                AuthBindContract.View rootView) {
        return new AuthBindPresenter(model, rootView);
    }
}
