/*
 * Creates HomePresenter objects for Dagger. get passes the model and view providers' values to the
 * two-argument constructor and then sets the four remaining fields through
 * HomePresenter_MembersInjector's static setters. The factory holds only providers, never an
 * instance, so every get produces a new presenter.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.HomeContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of HomePresenter_MembersInjector.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    /**
     * These two providers go to the constructor; the other four are consulted only after the
     * presenter exists.
     */
    private final Provider<HomeContract.Model> modelProvider;

    private final Provider<HomeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public HomePresenter_Factory(
            Provider<HomeContract.Model> modelProvider,
            Provider<HomeContract.View> rootViewProvider,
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
    public HomePresenter get() {
        // The constructor runs before the field writes below, so inside it the four injected
        // fields are still null.
        HomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        // One provider call per field per get, in this order, with whatever the provider returns
        // stored unchecked, including null.
        HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        HomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Keeps the providers unresolved; nothing is fetched until get is called.
     */
    public static HomePresenter_Factory create(
            Provider<HomeContract.Model> modelProvider,
            Provider<HomeContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new HomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs only; the four injected fields stay null unless the MembersInjector setters are
     * applied afterwards.
     */
    public static HomePresenter newInstance(HomeContract.Model model, HomeContract.View rootView) {
        return new HomePresenter(model, rootView);
    }
}
