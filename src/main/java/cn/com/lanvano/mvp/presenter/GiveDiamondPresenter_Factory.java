/*
 * Supplies GiveDiamondPresenter instances from six stored providers. On every get it creates a new
 * presenter and then sets the error handler, application, image loader and app manager through the
 * members injector's static methods. The static create method wraps the constructor, and
 * newInstance returns a presenter with only model and view set.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.GiveDiamondContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of GiveDiamondPresenter_MembersInjector.
 */
public final class GiveDiamondPresenter_Factory implements Factory<GiveDiamondPresenter> {
    private final Provider<GiveDiamondContract.Model> modelProvider;

    private final Provider<GiveDiamondContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public GiveDiamondPresenter_Factory(
            Provider<GiveDiamondContract.Model> modelProvider,
            Provider<GiveDiamondContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        // Stores the providers unresolved, so a failing binding only shows up when get is first
        // called.
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public GiveDiamondPresenter get() {
        // Reuses newInstance, so the constructor call lives in one place for both get and outside
        // callers.
        GiveDiamondPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        GiveDiamondPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        GiveDiamondPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        GiveDiamondPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        GiveDiamondPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        // Returned with all six dependencies set; callers need no separate injectMembers step.
        return instance;
    }

    public static GiveDiamondPresenter_Factory create(
            Provider<GiveDiamondContract.Model> modelProvider,
            Provider<GiveDiamondContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new GiveDiamondPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A presenter from here has a null mErrorHandler, which its request methods pass to every
     * ExSubscriber they create, so inject its fields before calling them.
     */
    public static GiveDiamondPresenter newInstance(GiveDiamondContract.Model model, GiveDiamondContract.View rootView) {
        return new GiveDiamondPresenter(model, rootView);
    }
}
