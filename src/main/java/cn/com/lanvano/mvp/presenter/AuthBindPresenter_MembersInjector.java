/*
 * Sets the four field dependencies of an existing AuthBindPresenter: error handler, application,
 * image loader and app manager. injectMembers resolves each provider once and hands the value to
 * that field's static setter. AuthBindPresenter_Factory reuses the same static setters right after
 * construction. Because the setters write package-private fields, this class has to live in the
 * presenter's package.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view are absent here, since they are passed through the presenter's constructor
 * instead.
 */
public final class AuthBindPresenter_MembersInjector implements MembersInjector<AuthBindPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AuthBindPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<ImageLoader> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Only wraps the providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<AuthBindPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new AuthBindPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(AuthBindPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Assigns directly with no null check, so a null handler is stored as it is.
     */
    public static void injectMErrorHandler(AuthBindPresenter instance,
                                           RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(AuthBindPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(AuthBindPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(AuthBindPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
