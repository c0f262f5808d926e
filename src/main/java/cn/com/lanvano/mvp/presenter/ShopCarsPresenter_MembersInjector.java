/*
 * Assigns the four field-injected dependencies of an existing ShopCarsPresenter. injectMembers
 * pulls one value per stored provider and passes it to a static setter. The presenter's factory
 * calls the same static setters right after construction, so both paths write the fields
 * identically.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCarsPresenter_MembersInjector implements MembersInjector<ShopCarsPresenter> {
    /**
     * Keeping providers means each injectMembers call fetches values at that moment.
     */
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * The parameter order (error handler, application, image loader, app manager) is the one
     * create() uses.
     */
    public ShopCarsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider,
                                             Provider<ImageLoader> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public void injectMembers(ShopCarsPresenter instance) {
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Returns the injector seen only through the MembersInjector interface.
     */
    public static MembersInjector<ShopCarsPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                            Provider<Application> mApplicationProvider,
                                                            Provider<ImageLoader> mImageLoaderProvider,
                                                            Provider<AppManager> mAppManagerProvider) {
        return new ShopCarsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Direct field write, so the field must be reachable from this package; null clears it.
     */
    public static void injectMErrorHandler(ShopCarsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(ShopCarsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(ShopCarsPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * Like the other setters, it is shared by injectMembers and by the factory's get().
     */
    public static void injectMAppManager(ShopCarsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
