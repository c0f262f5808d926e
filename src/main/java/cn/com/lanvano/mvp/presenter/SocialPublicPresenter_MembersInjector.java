/*
 * Writes the four injectable fields of an existing SocialPublicPresenter. injectMembers pulls each
 * value from its provider at call time. The static setters take values that have already been
 * resolved, which is how the factory uses them right after construction.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of a SocialPublicPresenter that already exists. The factory calls the
 * static inject methods directly; they write package-private fields, so this class stays in the
 * presenter's package.
 */
public final class SocialPublicPresenter_MembersInjector implements MembersInjector<SocialPublicPresenter> {
    /**
     * Nothing is resolved when the injector is built; providers are asked only inside
     * injectMembers.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SocialPublicPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<SocialPublicPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SocialPublicPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(SocialPublicPresenter instance) {
        // Order is error handler, application, image loader, app manager; calling this a second
        // time overwrites all four with new provider results.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * A plain field write without checks; a null argument leaves the field cleared, as onDestroy
     * does.
     */
    public static void injectMErrorHandler(SocialPublicPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(SocialPublicPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(SocialPublicPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(SocialPublicPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
