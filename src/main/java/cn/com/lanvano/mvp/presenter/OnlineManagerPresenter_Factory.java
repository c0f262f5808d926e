/*
 * Creates OnlineManagerPresenter objects from six providers stored at construction. get() passes
 * the values of the model and view providers to the presenter's constructor. It then sends the
 * other four values through the static setters of OnlineManagerPresenter_MembersInjector before
 * returning. No instance is kept between calls, so each get() returns a new presenter and asks
 * every provider once more.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.OnlineManagerContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory. It builds the presenter through its two-argument constructor, then sets the
 * fields that the constructor does not take, in the order of
 * OnlineManagerPresenter_MembersInjector.
 */
public final class OnlineManagerPresenter_Factory implements Factory<OnlineManagerPresenter> {
    /**
     * Providers for the two constructor arguments; they are read only inside get().
     */
    private final Provider<OnlineManagerContract.Model> modelProvider;

    private final Provider<OnlineManagerContract.View> rootViewProvider;

    /**
     * Providers for the four fields written after construction, each asked once for every
     * presenter built.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public OnlineManagerPresenter_Factory(
            Provider<OnlineManagerContract.Model> modelProvider,
            Provider<OnlineManagerContract.View> rootViewProvider,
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
    public OnlineManagerPresenter get() {
        // The object must exist before its fields can be written, so construction comes before the
        // four setter calls, and the setter order follows the members injector. newInstance always
        // calls new, so repeated get() calls never share a presenter.
        OnlineManagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
        OnlineManagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        OnlineManagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        OnlineManagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        OnlineManagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Stores the providers without calling any of them, so no dependency is resolved until get()
     * runs.
     */
    public static OnlineManagerPresenter_Factory create(
            Provider<OnlineManagerContract.Model> modelProvider,
            Provider<OnlineManagerContract.View> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new OnlineManagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructor-only path: the four injected fields of the returned presenter stay null unless
     * the caller sets them, as get() does.
     */
    public static OnlineManagerPresenter newInstance(OnlineManagerContract.Model model, OnlineManagerContract.View rootView) {
        return new OnlineManagerPresenter(model, rootView);
    }
}
