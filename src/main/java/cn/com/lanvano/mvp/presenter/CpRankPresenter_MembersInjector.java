/*
 * Holds one provider per injectable field of CpRankPresenter and, when injectMembers runs, pulls a
 * value from each provider and assigns it to the matching field of the given presenter. The static
 * create method and the public constructor give the same result. The four static inject methods
 * each assign one field and take the value directly, so code that already has the values can call
 * them without any provider.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of a CpRankPresenter that already exists. The factory calls the
 * static inject methods directly; they write package-private fields, so this class stays in the
 * presenter's package.
 */
public final class CpRankPresenter_MembersInjector implements MembersInjector<CpRankPresenter> {
    /**
     * Providers are stored rather than values, so each injectMembers call asks them again; whether
     * that yields the same object each time depends on how the binding is scoped.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public CpRankPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<CpRankPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new CpRankPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(CpRankPresenter instance) {
        // Fields are set in a fixed order: error handler, application, image loader, app manager.
        // A provider that throws ends the sequence and leaves the later fields unset.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null clears the field.
     */
    public static void injectMErrorHandler(CpRankPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(CpRankPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(CpRankPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(CpRankPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
