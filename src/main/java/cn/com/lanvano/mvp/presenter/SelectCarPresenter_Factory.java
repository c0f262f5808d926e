/*
 * Supplies SelectCarPresenter instances to Dagger. get() reads the model and view providers for
 * the constructor, then sets the four injectable fields one by one through
 * SelectCarPresenter_MembersInjector's static methods before handing the presenter out. Every
 * get() reads all six providers again and builds a new presenter. create and newInstance are
 * static helpers, for the factory and for a bare presenter respectively.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SelectCarContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of SelectCarPresenter_MembersInjector.
 */
public final class SelectCarPresenter_Factory implements Factory<SelectCarPresenter> {
    /**
     * Used for the two constructor arguments; the next four providers are for fields.
     */
    private final Provider<SelectCarContract.Model> modelProvider;

    private final Provider<SelectCarContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SelectCarPresenter_Factory(
            Provider<SelectCarContract.Model> modelProvider,
            Provider<SelectCarContract.View> rootViewProvider,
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
    public SelectCarPresenter get() {
        // Fields are set only after construction because the setters write into the instance; the
        // caller gets the presenter fully injected.
        SelectCarPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        SelectCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        SelectCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SelectCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SelectCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the six providers in constructor order without checking them.
     */
    public static SelectCarPresenter_Factory create(
            Provider<SelectCarContract.Model> modelProvider,
            Provider<SelectCarContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SelectCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Returns a presenter with null injected fields; code calling this directly must set them
     * itself.
     */
    public static SelectCarPresenter newInstance(SelectCarContract.Model model, SelectCarContract.View rootView) {
        return new SelectCarPresenter(model, rootView);
    }
}
