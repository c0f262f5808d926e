/*
 * Builds ShopCarsPresenter objects for Dagger. The factory stores six providers; get() constructs
 * the presenter from model and view, then fills four fields through the static setters of
 * ShopCarsPresenter_MembersInjector. The static create() builds the factory, and newInstance() is
 * the bare constructor call that get() starts with.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ShopCarsContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCarsPresenter_Factory implements Factory<ShopCarsPresenter> {
    /**
     * Providers are stored rather than values, so nothing is fetched until get() is called, and
     * each call fetches again.
     */
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ShopCarsContract.Model> modelProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<ShopCarsContract.View> rootViewProvider;

    /**
     * Parameter order is model, view, error handler, application, image loader, app manager;
     * create() must keep the same order.
     */
    public ShopCarsPresenter_Factory(Provider<ShopCarsContract.Model> modelProvider,
                                     Provider<ShopCarsContract.View> rootViewProvider,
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
    public ShopCarsPresenter get() {
        // Model and view are the only dependencies available inside the presenter's constructor;
        // the rest arrive afterwards.
        ShopCarsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // Each provider is asked for its value here, and the instance is returned only after all
        // four assignments succeed.
        ShopCarsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        ShopCarsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        ShopCarsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        ShopCarsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards its six providers to the constructor unchanged.
     */
    public static ShopCarsPresenter_Factory create(Provider<ShopCarsContract.Model> modelProvider,
                                                   Provider<ShopCarsContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        return new ShopCarsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Bare construction: the returned presenter has null error handler, application, image loader
     * and app manager until something sets them.
     */
    public static ShopCarsPresenter newInstance(ShopCarsContract.Model model, ShopCarsContract.View rootView) {
        return new ShopCarsPresenter(model, rootView);
    }
}
