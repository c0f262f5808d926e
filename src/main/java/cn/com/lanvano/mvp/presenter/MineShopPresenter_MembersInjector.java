/*
 * Sets the four collaborator fields of a MineShopPresenter that already exists, taking each value
 * from its own Provider. The instance method injectMembers pulls one value from every provider and
 * hands it to the matching static inject method. The static methods can also be called directly
 * with a ready value. Fields are written by plain assignment, so the presenter's fields must stay
 * non-private and in this package.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineShopPresenter_MembersInjector implements MembersInjector<MineShopPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public MineShopPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Providers are kept here, not resolved, so each injectMembers call asks them afresh for a
        // value.
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<MineShopPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new MineShopPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    @Override
    public void injectMembers(MineShopPresenter instance) {
        // The order is error handler, application, image loader, app manager, and each provider's
        // get() runs once per injected instance.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    public static void injectMErrorHandler(
            MineShopPresenter instance, RxErrorHandler mErrorHandler) {
        // Overwrites any earlier value without checks, and a null passed in is stored as null.
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(MineShopPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(MineShopPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(MineShopPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
