/*
 * Sets the four framework services on an existing ShopPresenter. It holds one provider per
 * service. injectMembers fetches a value from each provider on every call and hands it to the
 * matching static setter. ShopPresenter_Factory calls those setters itself right after
 * construction, so the two paths fill the fields the same way.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the injectable fields of a ShopPresenter that already exists. The factory calls the static
 * inject methods directly; they write package-private fields, so this class stays in the
 * presenter's package.
 */
public final class ShopPresenter_MembersInjector implements MembersInjector<ShopPresenter> {
    /**
     * This provider is asked for a value afresh on every injectMembers call. Whether presenters
     * share the handler depends on the provider.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only keeps the providers. No service is requested until injectMembers runs.
     */
    public ShopPresenter_MembersInjector(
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
     * Static creation point with the constructor's argument order, typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<ShopPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new ShopPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Replaces any values already in the fields. Calling it twice on one presenter leaves it with
     * the second set of provider results.
     */
    @Override
    public void injectMembers(ShopPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * A direct field write with no null check. Passing null leaves the field null, and later
     * subscribers would receive that null.
     */
    public static void injectMErrorHandler(ShopPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ShopPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ShopPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(ShopPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
