/*
 * Fills the four injected fields of a CpDetailPresenter that already exists. injectMembers takes
 * one value from each provider, in a fixed order, and passes it to the matching static setter. The
 * factory calls those setters itself instead of using an instance.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of a CpDetailPresenter that already exists. The factory calls the
 * static inject methods directly; they write package-private fields, so this class stays in the
 * presenter's package.
 */
public final class CpDetailPresenter_MembersInjector implements MembersInjector<CpDetailPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Providers stay unresolved here, so building the injector asks none of them for a value.
     */
    public CpDetailPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns the interface type, so callers reach only injectMembers.
     */
    public static MembersInjector<CpDetailPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CpDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(CpDetailPresenter instance) {
        // Every field is overwritten regardless of its current value, so this also refills a
        // presenter whose fields onDestroy cleared.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Stores the value as given, null included; a null instance throws NullPointerException, as in
     * each setter below.
     */
    public static void injectMErrorHandler(CpDetailPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(CpDetailPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(CpDetailPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(CpDetailPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
