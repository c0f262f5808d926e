/*
 * Sets the four field dependencies of an existing AboutUsPresenter: error handler, application,
 * image loader and app manager. injectMembers resolves each provider once and passes the value to
 * the static setter for that field. AboutUsPresenter_Factory calls the same static setters
 * directly after constructing a presenter. The setters write package-private fields, so this class
 * must stay in the presenter's package.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model and view are not handled here, because they come in through the presenter's
 * constructor.
 */
public final class AboutUsPresenter_MembersInjector implements MembersInjector<AboutUsPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public AboutUsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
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
    public static MembersInjector<AboutUsPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new AboutUsPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(AboutUsPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Assigns directly with no null check, so a null handler is stored as it is.
     */
    public static void injectMErrorHandler(AboutUsPresenter instance,
                                           RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(AboutUsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(AboutUsPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(AboutUsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
