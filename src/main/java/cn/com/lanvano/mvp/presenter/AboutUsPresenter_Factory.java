/*
 * Builds AboutUsPresenter instances for dependency injection. Each get call pulls a model and a
 * view from their providers and constructs the presenter. It then fills the presenter's four field
 * dependencies through the matching static setters of AboutUsPresenter_MembersInjector before
 * returning it. create only wraps the six providers. newInstance only calls the constructor, so a
 * presenter made that way has a null error handler, application, image loader and app manager
 * until it is injected.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.AboutUsContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class holds providers rather than values, so each get asks every provider again. Whether
 * that yields shared or fresh objects depends on each provider.
 */
public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
    private final Provider<AboutUsContract.Model> modelProvider;

    private final Provider<AboutUsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AboutUsPresenter_Factory(Provider<AboutUsContract.Model> modelProvider,
                                    Provider<AboutUsContract.View> rootViewProvider,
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
    public AboutUsPresenter get() {
        // Fields must be injected after construction and before the instance is returned, because
        // checkVersion hands mErrorHandler to its subscriber when a request starts.
        AboutUsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        AboutUsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        AboutUsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        AboutUsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        AboutUsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get runs.
     */
    public static AboutUsPresenter_Factory create(Provider<AboutUsContract.Model> modelProvider,
                                                  Provider<AboutUsContract.View> rootViewProvider,
                                                  Provider<RxErrorHandler> mErrorHandlerProvider,
                                                  Provider<Application> mApplicationProvider,
                                                  Provider<ImageLoader> mImageLoaderProvider,
                                                  Provider<AppManager> mAppManagerProvider) {
        return new AboutUsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs without field injection, so the caller must inject the four fields itself.
     */
    public static AboutUsPresenter newInstance(AboutUsContract.Model model, AboutUsContract.View rootView) {
        return new AboutUsPresenter(model, rootView);
    }
}
